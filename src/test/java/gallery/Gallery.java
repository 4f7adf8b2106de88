package gallery;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.GridView;

import com.drarebex.cam.function1.activity.CreationActivity;
import com.drarebex.cam.function1.activity.MyViews1;
import com.hdzoom100x.zoomcamera.ultracamera.forandroid.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import launch.Screens;

import org.robolectric.Robolectric;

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

    /** The thumbnail of a grid cell, the view its taps go to. */
    static View cell(GridView grid, int position) {
        return grid.getAdapter().getView(position, null, grid).findViewById(R.id.creationItem4);
    }
}
