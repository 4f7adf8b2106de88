package gallery;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;

import com.drarebex.cam.function1.activity.CreationActivity;
import com.drarebex.cam.function1.activity.MyViews1;
import com.hdzoom100x.zoomcamera.ultracamera.forandroid.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import launch.Screens;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;

/** The gallery tests' helpers: real media files, the network state, the shared selection. */
final class Gallery {
    private Gallery() {
    }

    /** The app's statics start as on a fresh launch, with the network on or off. */
    static void fresh(boolean online) {
        MyViews1.adsEnabled = true;
        MyViews1.launchCount = 0;
        CreationAdapter.selectionMode = 0;
        CreationActivity.cachedPaths.clear();
        Screens.setOnline(online);
    }

    /** An empty folder under Pictures. */
    static File folder(String name) {
        File dir = new File(MyViews1.picturesFolderRoot + name);
        File[] old = dir.listFiles();
        for (int i = 0; old != null && i < old.length; i++) {
            old[i].delete();
        }
        dir.mkdirs();
        return dir;
    }

    /** A real JPEG, last modified at the given time. */
    static String jpeg(File dir, String name, long modified) throws IOException {
        File file = new File(dir, name);
        Bitmap bitmap = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        file.setLastModified(modified);
        return file.getPath();
    }

    /** A small file of other media, last modified at the given time. */
    static String file(File dir, String name, long modified) throws IOException {
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p'});
        }
        file.setLastModified(modified);
        return file.getPath();
    }

    static CreationActivity open(String type, String name, File dir) {
        Intent intent = new Intent().putExtra("type", type).putExtra("Name", name).putExtra("path", dir.getPath());
        return Robolectric.buildActivity(CreationActivity.class, intent).setup().get();
    }

    /** The paths a grid lists, in order. */
    static List<Object> items(GridView grid) {
        List<Object> items = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            items.add(grid.getAdapter().getItem(i));
        }
        return items;
    }

    /** The thumbnail of a shown grid cell, the view its taps go to. */
    static View shownCell(GridView grid, int position) {
        return grid.getChildAt(position - grid.getFirstVisiblePosition()).findViewById(R.id.creationItem4);
    }

    /** A finger on the view's centre, held for the given time, then lifted. */
    static void touch(Activity activity, View view, long heldMillis) {
        swipe(activity, view, 0, heldMillis);
    }

    /** A finger put on the view's centre, moved sideways by dx, held there, then lifted. */
    static void swipe(Activity activity, View view, float dx, long heldMillis) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        View window = activity.getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 4 && dx != 0; step++) {
            window.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 10, MotionEvent.ACTION_MOVE, x + dx * step / 4, y, 0));
        }
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(heldMillis));
        window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x + dx, y, 0));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** The thumbnail of a grid cell, the view its taps go to. */
    static View cell(GridView grid, int position) {
        return grid.getAdapter().getView(position, null, grid).findViewById(R.id.creationItem4);
    }
}
