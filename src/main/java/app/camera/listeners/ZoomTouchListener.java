/*
 * Handles touches on the camera screen, chosen by mode. Mode 0 turns a finger-down on the preview
 * into tap-to-focus: it maps the touched area into camera focus coordinates, sets one auto-focus
 * area, puts the focus indicator under the finger and records when the touch focus happened. Any
 * other mode gives a view a press state, telling the activity on finger-down and running a
 * DelayedTask for that view 100 ms after lift. The focus branch shares the activity's focusHandler
 * and focusResetRunnable with ZoomAutoFocusCallback.
 */
package app.camera.listeners;

import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.hdzoom100x.zoomcamera.ultracamera.forandroid.R;
import com.drarebex.cam.function1.activity.ZoomActivity;

import java.util.ArrayList;
import java.util.Date;

import tasks.DelayedTask;

public final class ZoomTouchListener implements View.OnTouchListener {
    public final ZoomActivity activity;
    public final int mode;

    public ZoomTouchListener(ZoomActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int mode = this.mode;
        ZoomActivity zoomActivity = this.activity;
        switch (mode) {
            case 0:
                // Only ACTION_DOWN starts a focus. Moves and lifts are ignored.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN && !zoomActivity.touchFocusDisabled) {
                    // Raw coordinates are relative to the screen and place the indicator. getX and
                    // getY are relative to the touched view and feed the focus area.
                    float rawX = motionEvent.getRawX();
                    float rawY = motionEvent.getRawY();
                    float x = motionEvent.getX();
                    float y = motionEvent.getY();
                    // Half of each touch axis serves as half-width and half-height. At x 300, y
                    // 400 with touchMajor 40 and touchMinor 20, the area runs from 280,390 to
                    // 320,410.
                    float touchMajor = motionEvent.getTouchMajor() / 2.0f;
                    float touchMinor = motionEvent.getTouchMinor() / 2.0f;
                    Rect rect = new Rect((int) (x - touchMajor), (int) (y - touchMinor), (int) (x + touchMajor), (int) (y + touchMinor));
                    Point point = new Point((int) rawX, (int) rawY);
                    ZoomActionRunnable focusRunnable = zoomActivity.focusResetRunnable;
                    Handler handler = zoomActivity.focusHandler;

                    // With no open camera the touch is ignored, and touchFocusActive is left as it
                    // was.
                    if (zoomActivity.cameraController.camera != null) {
                        try {
                            // Cancels a pending reset from an earlier focus so it cannot hide the
                            // indicator for this one.
                            handler.removeCallbacks(focusRunnable);
                            zoomActivity.focusIndicator.setImageResource(R.drawable.auto_square_icon);
                            Camera.Parameters parameters = zoomActivity.cameraController.camera.getParameters();
                            // Cameras that report zero focus areas get no area and no indicator,
                            // but the touch is still recorded below.
                            if (parameters.getMaxNumFocusAreas() != 0) {
                                // Map the touched area onto the camera's -1000..1000 focus coordinates
                                Rect rect2 = new Rect();
                                // Integer math multiplies before dividing to keep precision. On a
                                // 1080-wide view, x = 540 maps to 540*2000/1080-1000 = 0. A touch
                                // near an edge is cut to -1000..1000. A zero view size throws, and
                                // the catch handles it.
                                rect2.set((rect.left * 2000) / zoomActivity.previewView.getWidth() - 1000, (rect.top * 2000) / zoomActivity.previewView.getHeight() - 1000, (rect.right * 2000) / zoomActivity.previewView.getWidth() - 1000, (rect.bottom * 2000) / zoomActivity.previewView.getHeight() - 1000);
                                rect2.intersect(-1000, -1000, 1000, 1000);

                                ArrayList<Camera.Area> arrayList = new ArrayList<>();
                                // 1000 is the highest Camera.Area weight. With a single area, no
                                // other area competes for it.
                                arrayList.add(new Camera.Area(rect2, 1000));

                                // Auto mode makes the camera use the focus area.
                                // ZoomActionRunnable mode 0 switches back to continuous-picture
                                // before a photo.
                                parameters.setFocusMode("auto");
                                parameters.setFocusAreas(arrayList);
                                zoomActivity.cameraController.camera.setParameters(parameters);

                                ViewGroup.MarginLayoutParams marginLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                // The margins set the indicator's top-left corner so its centre
                                // lands on the raw touch point. A 100x100 indicator at 500,800
                                // gets margins 450,750.
                                marginLayoutParams.setMargins(point.x - (zoomActivity.focusIndicator.getWidth() / 2), point.y - (zoomActivity.focusIndicator.getHeight() / 2), 0, 0);
                                zoomActivity.focusIndicator.setVisibility(View.VISIBLE);
                                zoomActivity.focusIndicator.setLayoutParams(marginLayoutParams);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // On any failure, including a zero-sized preview, the failure icon is
                            // shown and the indicator is reset one second later.
                            zoomActivity.focusIndicator.setImageResource(R.drawable.auto_focus_mode5);
                            handler.postDelayed(focusRunnable, 1000);
                        }

                        zoomActivity.touchFocusActive = true;
                        // Milliseconds since the epoch, the same scale as
                        // System.currentTimeMillis.
                        zoomActivity.lastTouchFocusTime = new Date().getTime();
                    }
                }
                // Returning false leaves the event unconsumed, so the view's own touch handling
                // still runs.
                return false;
            default:
                int action = motionEvent.getAction();
                if (action == MotionEvent.ACTION_DOWN) {
                    // buttonPressed is set on down and cleared on up, so the activity can tell
                    // while a button is held.
                    zoomActivity.buttonPressed = true;
                    // The pressed state is set by hand because this listener consumes the events.
                    view.setPressed(true);
                    zoomActivity.hd_touchedView(view);
                } else if (action == MotionEvent.ACTION_UP) {
                    zoomActivity.buttonPressed = false;
                    // new Handler() binds to the calling thread's looper; the follow-up runs 100
                    // ms after ACTION_UP.
                    new Handler().postDelayed(new DelayedTask(this, 4, view), 100L);
                }
                // Returning true consumes every event, so the view's own onTouchEvent, and with it
                // any click listener, does not run for this view.
                return true;
        }
    }
}
