/*
 * Stand-in for the consent SDK (consent service, not rebuilt): a consent information update.
 * Consent is not required here, so it completes at once through the success listener.
 */
package exec;

import android.app.Activity;

import consent.ConsentRequester;

import flow.FlowCallback;

import listener.UpdateSuccessListener;

import request.RequestParams;

public final class RequestRunnable implements Runnable {
    private final UpdateSuccessListener successListener;

    /** The failure listener and kind are kept by the real SDK; no request fails here. */
    public RequestRunnable(ConsentRequester requester, Activity activity, RequestParams params,
            UpdateSuccessListener successListener, FlowCallback failureListener, int kind) {
        this.successListener = successListener;
    }

    @Override
    public void run() {
        successListener.onSuccess();
    }
}
