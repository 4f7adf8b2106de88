/*
 * Watches device orientation at the SENSOR_DELAY_NORMAL rate. For each reading it works out
 * whether the angle lies within 20 degrees of 0, 90, 180 or 270.
 */
package app.camera.listeners;

import android.content.Context;
import android.hardware.SensorManager;
import android.view.OrientationEventListener;

import com.drarebex.cam.function1.activity.ZoomActivity;

public final class ZoomOrientationListener extends OrientationEventListener {
    public final ZoomActivity activity;

    public ZoomOrientationListener(ZoomActivity activity, Context context) {
        super(context, SensorManager.SENSOR_DELAY_NORMAL);
        this.activity = activity;
    }

    public final void onOrientationChanged(int i) {
        // ORIENTATION_UNKNOWN is reported when the device lies flat.
        if (i != ORIENTATION_UNKNOWN) {
            ZoomActivity zoomActivity = this.activity;
            // True when the device is held close to one of the four right angles
            boolean nearRightAngle;
            // Each band is 40 degrees wide, with the lower bound included and the upper bound
            // excluded. 355 and 15 count, 20 does not, 70 does, 110 does not, and 45 falls between
            // bands and stays false.
            nearRightAngle = false;
            // The 0-degree band wraps around the full circle, so it needs two comparisons joined
            // by or.
            if (i >= 340 || i < 20) {
                nearRightAngle = true;
            } else if (i >= 70 && i < 110) {
                nearRightAngle = true;
            } else if (i >= 160 && i < 200) {
                nearRightAngle = true;
            } else if (i >= 250 && i < 290) {
                nearRightAngle = true;
            }

            if (nearRightAngle) {
                zoomActivity.getClass();
            }
        }
    }
}
