/*
 * Handles clicks on the zoom screen's controls, chosen by mode. Modes 0, 1, 5 and 6 and the
 * default highlight one white-balance option and pass the matching Camera white-balance value to
 * the CameraController. Modes 2 and 4 toggle the options panel and the overlay. Mode 3 builds the
 * photo-timer dialog, sizes its rows with scaleToDesign and gives each row a
 * TimerOptionClickListener. The state lives in the activity: the two hidden flags and the
 * highlighted option.
 */
package app.camera.listeners;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import camera.CameraController;

import com.hdzoom100x.zoomcamera.ultracamera.forandroid.R;
import com.drarebex.cam.function1.activity.ZoomActivity;

public final class ZoomControlClickListener implements View.OnClickListener {
    public final ZoomActivity activity;
    /**
     * Mode values: 0 fluorescent, 1 incandescent, 2 options panel, 3 timer dialog, 4 overlay, 5
     * auto, 6 cloudy-daylight, and anything else daylight.
     */
    public final int mode;

    public ZoomControlClickListener(ZoomActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    public final void onClick(View view) {
        int i = this.mode;
        ZoomActivity activity = this.activity;
        switch (i) {
            case 0:
                // The option is highlighted before the null check, so the screen marks it even
                // when there is no CameraController and nothing is applied.
                activity.highlightOption(activity.fluorescentOption);
                CameraController cameraController = activity.cameraController;
                if (cameraController != null) {
                    // These strings are the white-balance values android.hardware.Camera uses.
                    cameraController.setWhiteBalance("fluorescent");
                    return;
                }
                return;
            case 1:
                activity.highlightOption(activity.incandescentOption);
                CameraController cameraController2 = activity.cameraController;
                if (cameraController2 != null) {
                    cameraController2.setWhiteBalance("incandescent");
                    return;
                }
                return;
            case 2:
                // View.GONE frees the panel's layout space, unlike the overlay below, which
                // uses INVISIBLE and keeps its space.
                if (activity.optionsPanelHidden) {
                    // The flag and the visibility change together, so optionsPanelHidden always
                    // tells which state the next tap switches to.
                    activity.optionsPanel.setVisibility(View.VISIBLE);
                    activity.optionsPanelHidden = false;
                    return;
                }
                activity.optionsPanel.setVisibility(View.GONE);
                activity.optionsPanelHidden = true;
                return;
            case 3:
                final Dialog dialog = new Dialog(activity);
                // A transparent window background removes the default dialog frame, so only the
                // layout's own drawing shows.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Window features must be requested before setContentView.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.second_dialog);
                // The ids name the delays 0, 3, 5, 10 and 15. Each row gets the mode that makes
                // TimerOptionClickListener save that delay.
                TextView textView = dialog.findViewById(R.id.txtTimeDialog0);
                TextView textView2 = dialog.findViewById(R.id.txtTimeDialog3);
                TextView textView3 = dialog.findViewById(R.id.txtTimeDialog5);
                TextView textView4 = dialog.findViewById(R.id.txtTimeDialog10);
                TextView textView5 = dialog.findViewById(R.id.txtTimeDialog15);
                // Sizes come from a 1080x1920 design: the container is 888x1101 design pixels and
                // each row 526x142.
                scaleToDesign(activity, dialog.findViewById(R.id.linTimeDIalog), 888, 1101);
                scaleToDesign(activity, textView, 526, 142);
                scaleToDesign(activity, textView2, 526, 142);
                scaleToDesign(activity, textView4, 526, 142);
                scaleToDesign(activity, textView3, 526, 142);
                scaleToDesign(activity, textView5, 526, 142);
                textView.setOnClickListener(new TimerOptionClickListener(this, dialog, 0));
                textView2.setOnClickListener(new TimerOptionClickListener(this, dialog, 1));
                textView3.setOnClickListener(new TimerOptionClickListener(this, dialog, 2));
                textView4.setOnClickListener(new TimerOptionClickListener(this, dialog, 3));
                textView5.setOnClickListener(new TimerOptionClickListener(this, dialog, 4));
                // Nothing is saved until a row is tapped, so closing the dialog any other way
                // leaves the stored delay as it was.
                dialog.show();
                return;
            case 4:
                if (activity.overlayHidden) {
                    // overlayHidden follows the same toggle rule as optionsPanelHidden.
                    activity.overlayView.setVisibility(View.VISIBLE);
                    activity.overlayHidden = false;
                    return;
                }
                // View.INVISIBLE hides the overlay but keeps its space, so the surrounding
                // layout does not shift.
                activity.overlayView.setVisibility(View.INVISIBLE);
                activity.overlayHidden = true;
                return;
            case 5:
                activity.highlightOption(activity.autoOption);
                CameraController cameraController3 = activity.cameraController;
                if (cameraController3 != null) {
                    cameraController3.setWhiteBalance("auto");
                    return;
                }
                return;
            case 6:
                activity.highlightOption(activity.cloudyOption);
                CameraController cameraController4 = activity.cameraController;
                if (cameraController4 != null) {
                    cameraController4.setWhiteBalance("cloudy-daylight");
                    return;
                }
                return;
            // Mode 7 and above, and any other unmatched value, select daylight.
            default:
                activity.highlightOption(activity.daylightOption);
                CameraController cameraController5 = activity.cameraController;
                if (cameraController5 != null) {
                    cameraController5.setWhiteBalance("daylight");
                    return;
                }
                return;
        }
    }

    /** Sizes view to w x h pixels of a 1080x1920 design, scaled to this screen. */
    private static void scaleToDesign(Context context, View view, int w, int h) {
        // Reads the display size at call time, so the result follows the current orientation.
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        int screenHeight = context.getResources().getDisplayMetrics().heightPixels;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Multiplying before dividing keeps integer precision. On a 1440x2560 screen a 526x142 row
        // becomes 1440*526/1080 = 701 by 2560*142/1920 = 189 pixels.
        params.width = (screenWidth * w) / 1080;
        params.height = (screenHeight * h) / 1920;
        // Setting the params again makes the view lay itself out with the new size.
        view.setLayoutParams(params);
    }
}
