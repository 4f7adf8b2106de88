/*
 * Stand-in for the SmartRate library (outside code): a rating dialog; a rating at or above the
 * threshold offers the app's store page, a lower one is thanked.
 */
package guy4444.smartrate;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.Toast;

public final class SmartRate {
    private SmartRate() {
    }

    /** Shows the rating dialog with these texts, its stars and buttons in color. */
    public static void Rate(final Activity activity, String title, String text, String continueText, final String googlePlayText,
            final String clickHereText, final String cancelText, final String thanksText, final int color, final int threshold) {
        final RatingBar ratingBar = new RatingBar(activity);
        ratingBar.setNumStars(5);
        ratingBar.setStepSize(1f);
        ratingBar.setProgressTintList(ColorStateList.valueOf(color));
        LinearLayout box = new LinearLayout(activity);
        box.setGravity(Gravity.CENTER);
        box.addView(ratingBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(text)
                .setView(box)
                .setPositiveButton(continueText, (d, which) -> {
                    if (ratingBar.getRating() >= threshold) {
                        AlertDialog store = new AlertDialog.Builder(activity)
                                .setMessage(googlePlayText)
                                .setPositiveButton(clickHereText, (d2, which2) -> openStorePage(activity))
                                .setNegativeButton(cancelText, null)
                                .show();
                        colorButtons(store, color);
                    } else {
                        Toast.makeText(activity, thanksText, Toast.LENGTH_SHORT).show();
                    }
                })
                .setNegativeButton(cancelText, null)
                .show();
        colorButtons(dialog, color);
    }

    private static void colorButtons(AlertDialog dialog, int color) {
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(color);
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(color);
    }

    /** The store app's page of this app, or the web page when no store app is there. */
    private static void openStorePage(Activity activity) {
        String packageName = activity.getPackageName();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
