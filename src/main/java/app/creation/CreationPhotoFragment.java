/*
 * Fills a shared static list with the paths of the files directly inside rootPath and shows them
 * in one of two views. loadFiles() rebuilds that list and sets showGrid from sourceType and
 * mediaType. onCreateView() then shows either the GridView with a CreationAdapter or the
 * RecyclerView with a MediaListAdapter, and both are given the same list object. Callers must set
 * rootPath, mediaType and sourceType before the view is created.
 */
package app.creation;

import filters.ExtensionFilter;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import gallery.CreationAdapter;
import gallery.MediaListAdapter;

import com.hdzoom100x.zoomcamera.ultracamera.forandroid.R;
import com.drarebex.cam.function1.activity.CreationActivity;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;

import sorting.FileSortComparator;

/**
 * Fragment that lists the files of a folder either in a GridView (when showGrid is true)
 * or in a RecyclerView.
 */
public class CreationPhotoFragment extends Fragment {
    /**
     * Static, so every instance of this fragment and any adapter built over it share one list;
     * loadFiles() clears it in place rather than replacing it.
     */
    public static final ArrayList itemPaths = new ArrayList();
    public static Context appContext = null;
    public static CreationAdapter gridAdapter = null;
    public static MediaListAdapter listAdapter = null;
    public static String mediaType = null;
    /**
     * loadFiles() leaves this unchanged when no file passes its checks, so an empty folder keeps
     * the layout chosen on the previous load.
     */
    public static boolean showGrid = true;
    public static String sourceType = null;
    public static ExtensionFilter statusFilter = null;

    public static String rootPath = null;

    public GridView gridView = null;
    public RecyclerView recyclerView = null;

    /**
     * Both lists are cleared before the null check on rootPath, so a missing root still leaves
     * them empty.
     */
    public static void loadFiles() {
        if (itemPaths != null) {
            itemPaths.clear();
        }
        if (CreationActivity.cachedPaths != null) {
            CreationActivity.cachedPaths.clear();
        }
        if (rootPath == null) return;
        File[] files;
        File f = new File(rootPath);
        statusFilter = new ExtensionFilter();
        files = f.listFiles();
        // listFiles() gives null when the path is missing or is not a folder; the user is told,
        // the loop is skipped, and the list stays empty.
        if (files == null) {
            Toast.makeText(appContext, "Please make a video or an image first!", Toast.LENGTH_LONG).show();
        } else {
            Arrays.sort(files, new FileSortComparator(6));
        }

        int i;
        if (files != null) {
            for (i = 0; i < files.length; i++) {
                // Skips folders and names beginning with a dot, so a file named .nomedia is never
                // listed.
                if (!(files[i].isDirectory() || files[i].getName().substring(0, 1).equals("."))) {
                    // sourceType must be non-null once a file reaches this point, and mediaType
                    // too unless sourceType is Status_Type; otherwise equals() throws a
                    // NullPointerException.
                    if (sourceType.equals("Status_Type")) {
                        if (statusFilter.accept(files[i])) {
                            showGrid = true;
                            itemPaths.add(files[i].getAbsolutePath());
                        }
                    } else if (mediaType.equals("Recent Story") || mediaType.equals("Images") || mediaType.equals("Videos") || mediaType.equals("Gifs") || mediaType.equals("Profile Photos") || mediaType.equals("Wallpaper")) {
                        showGrid = true;
                        itemPaths.add(files[i].getAbsolutePath());
                    } else {
                        // Any other media type switches to the list layout and drops paths ending
                        // in opus, such as voice.opus.
                        showGrid = false;
                        if (!files[i].getAbsolutePath().endsWith("opus")) {
                            itemPaths.add(files[i].getAbsolutePath());
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View root = inflater.inflate(R.layout.creation_photo_item, container, false);
        appContext = requireContext();
        gridView = (GridView) root.findViewById(R.id.gvPhotoItem1);
        recyclerView = (RecyclerView) root.findViewById(R.id.recyPhotoItem1);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                // Looked up by name through reflection; if the lookup or the call fails, the error
                // is only printed and the view is still built.
                Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure", new Class[0]);
                m.invoke(null, new Object[0]);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {
            // Must run before the adapters are made, since it decides showGrid and fills the list
            // they show; any exception it throws is rethrown unchecked.
            loadFiles();
        } catch (Exception e2) {
            throw new RuntimeException(e2);
        }

        if (showGrid) {
            gridView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            // The adapter is given itemPaths itself, so a later loadFiles() changes what it shows
            // once notifyDataSetChanged() is called.
            gridAdapter = new CreationAdapter(getActivity(), itemPaths, mediaType, sourceType);
            gridView.setAdapter(gridAdapter);
            gridAdapter.notifyDataSetChanged();
        } else {
            gridView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView.setHasFixedSize(true);
            requireContext();
            recyclerView.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.VERTICAL));
            requireContext();
            recyclerView.setLayoutManager(new GridLayoutManager());
            listAdapter = new MediaListAdapter(getActivity(), itemPaths, mediaType);
            recyclerView.setAdapter(listAdapter);
            listAdapter.notifyDataSetChanged();
        }
        return root;
    }

    @Override
    public final void onResume() {
        // Relies on onCreateView() having created the adapter that matches showGrid.
        if (showGrid) {
            gridAdapter.notifyDataSetChanged();
        } else {
            listAdapter.notifyDataSetChanged();
        }
        mCalled = true;
    }
}
