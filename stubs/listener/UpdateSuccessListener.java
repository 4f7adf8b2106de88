/*
 * Stand-in for the consent SDK (consent service, not rebuilt): told that the consent
 * information is updated. No consent form is required here, so the form's dismissal
 * listener (CallbackWrapper) is told at once and the flow proceeds.
 */
package listener;

import android.app.Activity;

import app.ads.CallbackWrapper;

import flow.FlowCallback;

public final class UpdateSuccessListener {
    private final FlowCallback callback;

    public UpdateSuccessListener(Activity activity, FlowCallback callback) {
        this.callback = callback;
    }

    public void onSuccess() {
        new CallbackWrapper(callback).dismiss();
    }
}
