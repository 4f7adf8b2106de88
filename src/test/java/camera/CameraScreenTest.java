/*
 * Drives the home screen's Start tile into the camera screen under Robolectric, then checks the
 * started intent, a running preview on the view's surface, the level's angles from one
 * accelerometer reading, and back navigation. The accelerometer is added to the shadow sensor
 * manager before the camera screen is built. The preview is checked only after the fake holder's
 * callbacks have been told the surface exists.
 */
package camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.SurfaceHolder;

import com.drarebex.cam.function1.activity.SlashActivity;
import com.drarebex.cam.function1.activity.ZoomActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSensor;

/** Job A6: Home's Start opens the camera, whose preview runs and whose level follows the tilt. */
@RunWith(RobolectricTestRunner.class)
public class CameraScreenTest {

    @Test
    public void homeStartOpensLivePreviewWithTiltLevelAndBackGoesHome() {
        SlashActivity home = Robolectric.buildActivity(SlashActivity.class).setup().get();
        home.relStart.performClick();
        // Robolectric records started activities instead of launching them, so the home screen's
        // intent is taken here and passed on to build the camera screen.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(ZoomActivity.class.getName(), intent.getComponent().getClassName());

        SensorManager sensorManager = (SensorManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        // The event sent later reaches only listeners registered with this manager, so the sensor
        // has to exist before the screen is set up.
        shadowOf(sensorManager).addSensor(accelerometer);
        ActivityController<ZoomActivity> screen = Robolectric.buildActivity(ZoomActivity.class, intent).setup();
        ZoomActivity zoom = screen.get();
        SurfaceHolder holder = zoom.previewView.getHolder();
        // The fake holder never announces a surface by itself, so each registered callback gets
        // surfaceCreated here, and the preview assertions below depend on it.
        for (SurfaceHolder.Callback callback : shadowOf(zoom.previewView).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        ShadowCamera camera = shadowOf(zoom.cameraController.camera);
        assertTrue(camera.isPreviewing());
        // assertSame checks that the camera draws into this view's own holder, not just some
        // holder.
        assertSame(holder, camera.getPreviewDisplay());

        // Gravity to the side and out of the screen: rolled by 45 degrees, and the camera points
        // 45 degrees down, so the level's horizon moves up (a negative pitch).
        shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(accelerometer).setValues(new float[]{1f, 1f, (float) Math.sqrt(2)}).build());
        // x equals y, so the tilt within the screen plane is atan(1), 45 degrees; the in-plane
        // length √2 equals z, so the tilt out of the plane is also 45 degrees. The 0.01 margin
        // allows for float rounding.
        assertEquals(45f, zoom.overlayView.roll, 0.01f);
        assertEquals(-45f, zoom.overlayView.pitch, 0.01f);

        zoom.onBackPressed();
        assertEquals(SlashActivity.class.getName(), shadowOf(zoom).getNextStartedActivity().getComponent().getClassName());
        assertTrue(zoom.isFinishing());
        // Tearing the controller down runs the screen's own pause, stop and destroy steps after
        // the test's checks.
        screen.pause().stop().destroy();
    }
}
