/*
 * Handles a tap on one media item for both list adapters, chosen by mode: 0 for CreationAdapter
 * cells and any other value for MediaListAdapter rows. In selection mode, the tap toggles the path
 * in the shared CreationActivity.cachedPaths and redraws the list. Otherwise it opens the file in
 * another app with an ACTION_VIEW intent whose MIME type comes from the file's extension. For a
 * CreationAdapter whose statusType is Status_Type, it instead counts taps and may show an ad wait
 * dialog through DelayedActionTimer. If no dialog is shown, it opens ShareActivity and finishes
 * the current activity.
 */
package gallery;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import app.ads.DelayedActionTimer;

import com.drarebex.cam.function1.activity.CreationActivity;
import com.drarebex.cam.function1.activity.MyViews1;
import com.drarebex.cam.function1.activity.ShareActivity;

import java.io.File;
import java.util.ArrayList;

public final class ItemClickListener implements View.OnClickListener {
    public final int mode;
    public final String path;
    /**
     * adapter and viewRef are typed Object because one class serves both adapters. mode decides
     * the casts: CreationAdapter and ImageView for 0, MediaListAdapter and MediaViewHolder for any
     * other value.
     */
    public final Object adapter;
    public final Object viewRef;

    public ItemClickListener(Object adapter, String str, Object obj, int i) {
        this.mode = i;
        this.adapter = adapter;
        this.path = str;
        this.viewRef = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode; Object viewRef = this.viewRef; String path = this.path; Object adapter = this.adapter;
        // str stays null when the file name has no dot, and that null is what gets passed to
        // getMimeTypeFromExtension.
        String str = null;
        switch (i) {
            case 0:
                // Set on every mode-0 tap, before any branch is chosen.
                MyViews1.autoPlayEnabled = true;
                if (CreationAdapter.selectionMode == 1) {
                    ArrayList arrayList = CreationActivity.cachedPaths;
                    // A path not yet in the list is added. A path already present is removed and
                    // its check image cleared at once, before notifyDataSetChanged binds the rows
                    // again.
                    if (!arrayList.contains(path)) {
                        arrayList.add(path);
                    } else {
                        arrayList.remove(path);
                        ((ImageView) viewRef).setImageResource(0);
                    }
                    ((CreationAdapter) adapter).notifyDataSetChanged();
                } else if (!((CreationAdapter) adapter).statusType.equals("Status_Type")) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        try {
                            // On Android N and later, StrictMode.disableDeathOnFileUriExposure is
                            // called by reflection. Any failure is printed and the tap goes on.
                            StrictMode.class.getMethod("disableDeathOnFileUriExposure", new Class[0]).invoke(null, new Object[0]);
                        } catch (Exception e3) {
                            e3.printStackTrace();
                        }
                    }
                    File file = new File(path);
                    MimeTypeMap singleton = MimeTypeMap.getSingleton();
                    Intent intent = new Intent("android.intent.action.VIEW");
                    Activity activity = ((CreationAdapter) adapter).activity;
                    Uri b = FileProvider.getUriForFile(activity.getApplicationContext(), file);
                    String filename = file.toString();
                    // The extension is found in steps. Text from the first ? on is dropped, then
                    // the text after the last dot is taken, cut at any % or /, and lowercased. For
                    // /a/clip.MP4 this gives mp4, and for /a/b.dir/file it gives dir.
                    if (filename.indexOf("?") > -1) {
                        filename = filename.substring(0, filename.indexOf("?"));
                    }
                    if (filename.lastIndexOf(".") != -1) {
                        String substring = filename.substring(filename.lastIndexOf(".") + 1);
                        if (substring.indexOf("%") > -1) {
                            substring = substring.substring(0, substring.indexOf("%"));
                        }
                        if (substring.indexOf("/") > -1) {
                            substring = substring.substring(0, substring.indexOf("/"));
                        }
                        str = substring.toLowerCase();
                    }
                    intent.setDataAndType(b, singleton.getMimeTypeFromExtension(str));
                    // setFlags replaces any flags set before, so the viewer's read access to the content Uri is given here too.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // If no installed app handles the type, a toast is shown instead of a crash.
                    try {
                        activity.startActivity(intent);
                    } catch (ActivityNotFoundException e4) {
                        Toast.makeText(activity, "This kind of file has no handler.", Toast.LENGTH_LONG).show();
                    }
                } else {
                    try {
                        // launchCount is static and grows with each status tap. From the 7th tap
                        // on, adsEnabled is forced on; for example, the counter going from 6 to 7
                        // turns ads on for this tap.
                        MyViews1.launchCount++;
                        if (MyViews1.launchCount >= 7) {
                            MyViews1.adsEnabled = true;
                        }
                        if (MyViews1.adsEnabled) {
                            // With a network, a dialog that cannot be cancelled stays up while
                            // DelayedActionTimer runs with this listener and the dialog. The
                            // method returns without opening ShareActivity itself.
                            if (MyViews1.isNetworkAvailable(((CreationAdapter) adapter).activity)) {
                                ProgressDialog show = ProgressDialog.show(((CreationAdapter) adapter).activity, "", "Showing Ads...", true);
                                show.setCancelable(false);
                                show.setCanceledOnTouchOutside(false);
                                show.show();
                                ((CreationAdapter) adapter).adTimer = new DelayedActionTimer(this, show, 1);
                                ((CreationAdapter) adapter).adTimer.start();
                                return;
                            } else {
                                // With no network, ads are turned off and ShareActivity opens at
                                // once with the path and media type, and the current activity is
                                // finished.
                                MyViews1.adsEnabled = false;
                                Intent intent2 = new Intent(((CreationAdapter) adapter).activity, ShareActivity.class);
                                intent2.putExtra("path", path);
                                intent2.putExtra("type", ((CreationAdapter) adapter).mediaType);
                                ((CreationAdapter) adapter).activity.startActivity(intent2);
                                ((CreationAdapter) adapter).activity.finish();
                                return;
                            }
                        } else {
                            // The same ShareActivity launch as the offline branch, for taps while
                            // ads are off.
                            MyViews1.adsEnabled = false;
                            Intent intent3 = new Intent(((CreationAdapter) adapter).activity, ShareActivity.class);
                            intent3.putExtra("path", path);
                            intent3.putExtra("type", ((CreationAdapter) adapter).mediaType);
                            ((CreationAdapter) adapter).activity.startActivity(intent3);
                            ((CreationAdapter) adapter).activity.finish();
                            return;
                        }
                    } catch (Exception e5) {
                        // Any exception in the status branch is rethrown unchecked.
                        throw new RuntimeException(e5);
                    }
                }
                return;
            default:
                MediaListAdapter mediaListAdapter = (MediaListAdapter) adapter;
                // MediaListAdapter keeps its own per-instance selection flag, not the static one
                // CreationAdapter uses.
                if (!mediaListAdapter.selectionMode) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        try {
                            StrictMode.class.getMethod("disableDeathOnFileUriExposure", new Class[0]).invoke(null, new Object[0]);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    File file2 = new File(path);
                    MimeTypeMap singleton2 = MimeTypeMap.getSingleton();
                    Intent intent4 = new Intent("android.intent.action.VIEW");
                    Activity activity2 = ((MediaListAdapter) adapter).activity;
                    Uri b2 = FileProvider.getUriForFile(activity2.getApplicationContext(), file2);
                    String filename2 = file2.toString();
                    // The same extension steps as in mode 0.
                    if (filename2.indexOf("?") > -1) {
                        filename2 = filename2.substring(0, filename2.indexOf("?"));
                    }
                    if (filename2.lastIndexOf(".") != -1) {
                        String substring2 = filename2.substring(filename2.lastIndexOf(".") + 1);
                        if (substring2.indexOf("%") > -1) {
                            substring2 = substring2.substring(0, substring2.indexOf("%"));
                        }
                        if (substring2.indexOf("/") > -1) {
                            substring2 = substring2.substring(0, substring2.indexOf("/"));
                        }
                        str = substring2.toLowerCase();
                    }
                    intent4.setDataAndType(b2, singleton2.getMimeTypeFromExtension(str));
                    intent4.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    try {
                        activity2.startActivity(intent4);
                    } catch (ActivityNotFoundException e2) {
                        Toast.makeText(activity2, "This kind of file has no handler.", Toast.LENGTH_LONG).show();
                    }
                } else {
                    // The same toggle as in mode 0, but the check is cleared through the holder's
                    // checkView.
                    ArrayList arrayList2 = CreationActivity.cachedPaths;
                    if (!arrayList2.contains(path)) {
                        arrayList2.add(path);
                    } else {
                        arrayList2.remove(path);
                        ((MediaViewHolder) viewRef).checkView.setImageBitmap(null);
                    }
                    mediaListAdapter.notifyDataSetChanged();
                }
        }
    }
}
