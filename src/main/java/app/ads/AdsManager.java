/*
 * Starts a consent information update for an activity. gatherConsent decides whether the device
 * counts as a test device and builds the request parameters around that debug setting. It marks
 * the shared ConsentInfo as started under its lock, then hands a RequestRunnable to the
 * requester's executor, so the request runs on that executor rather than inline. Results reach the
 * caller's FlowCallback through the success listener and a wrapping FlowCallback.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import exec.RequestRunnable;

import java.util.ArrayList;

import consent.ConsentInfo;
import consent.ConsentRegistry;
import consent.ConsentRequester;
import consent.DeviceIds;

public final class AdsManager {
    public final ConsentInfo consentInfo;

    public static AdsManager instance;

    public AdsManager(Context context) {
        this.consentInfo = (ConsentInfo) ConsentRegistry.from(context).infoProvider.get();
    }

    public final void gatherConsent(Activity activity, flow.FlowCallback callback) {
        ArrayList testDeviceIds = new ArrayList();
        Context applicationContext = activity.getApplicationContext();
        testDeviceIds.add("TEST-DEVICE-HASHED-ID");

        boolean hasTestDevice;
        // The device is treated as a test device if it looks like an emulator or if its hashed id
        // is in the list, which holds one fixed entry.
        if (!isEmulator() && !testDeviceIds.contains(DeviceIds.hashedDeviceId(applicationContext))) {
            hasTestDevice = false;
        } else {
            hasTestDevice = true;
        }

        debug.DebugConfig requestConfiguration = new debug.DebugConfig(0, 0);
        requestConfiguration.testDevice = hasTestDevice;
        requestConfiguration.mode = 0;

        // 创建配置对象
        request.RequestParams mobileAdsRequestConfiguration = new request.RequestParams();
        mobileAdsRequestConfiguration.underAge = false;
        mobileAdsRequestConfiguration.appId = null;
        mobileAdsRequestConfiguration.debugConfig = requestConfiguration;

        // 1. 创建成功监听器
        listener.UpdateSuccessListener onAdCallback = new listener.UpdateSuccessListener(activity, callback);

        // 2. 包装回调逻辑
        flow.FlowCallback wrapper = new flow.FlowCallback(callback);

        // 3. 标记请求已开始，并在执行器上提交请求
        ConsentInfo consentInfo = this.consentInfo;
        // The flag is written under the ConsentInfo lock, so other code synchronizing on that lock
        // sees it set before the request is queued.
        synchronized (consentInfo.lock) {
            consentInfo.requestStarted = true;
        }
        ConsentRequester requester = consentInfo.requester;
        RequestRunnable task = new RequestRunnable(requester, activity, mobileAdsRequestConfiguration, onAdCallback, wrapper, 3);
        requester.executor.execute(task);
    }

    /** True on an emulator, which counts as a test device. */
    private static boolean isEmulator() {
        return Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.startsWith("unknown")
                || Build.MODEL.contains("Emulator") || Build.PRODUCT.contains("sdk");
    }
}
