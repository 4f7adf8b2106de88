/*
 * Builds the same kind of shared path list as the photo fragment, but picks its folder from
 * sourceType: rootPath itself for Status_Type, or its Sent subfolder for Send_Recive. Status files
 * are kept when their lowercased name ends with one of the filter's extensions, and other files
 * follow mediaType. onCreateView() then shows a grid or a vertical list over that list. The list
 * is filled once per view creation, and this fragment has no resume refresh.
 */
package app.creation;

import filters.ExtensionFilter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import gallery.CreationAdapter;
import gallery.MediaListAdapter;

import com.hdzoom100x.zoomcamera.ultracamera.forandroid.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import sorting.FileSortComparator;

/**
 * Fragment that lists saved video files. Works like {@link CreationPhotoFragment}, but
 * matches status files against the filter's extensions and reads sent files from the
 * "Sent" subfolder.
 */
public class CreationVideoFragment extends Fragment {
    /**
     * Shared by all instances and handed to whichever adapter is built; loadFiles() clears it in
     * place.
     */
    public static final ArrayList itemPaths = new ArrayList();
    public static Context appContext = null;
    public static CreationAdapter gridAdapter = null;
    public static MediaListAdapter listAdapter = null;
    public static String mediaType = null;
    public static boolean showGrid = true;
    public static String sourceType = null;
    public static ExtensionFilter statusFilter = null;

    public static String rootPath = null;

    public GridView gridView = null;
    public RecyclerView recyclerView = null;

    /**
     * Every failure inside, including a NullPointerException from a null sourceType or mediaType,
     * comes out as a RuntimeException.
     */
    public static void loadFiles() {
        try {
            itemPaths.clear();
            File f = null;
            // With any sourceType other than the two handled here, f stays null, so listFiles()
            // below throws and the load fails.
            if (sourceType.equals("Status_Type")) {
                f = new File(rootPath);
            } else if (sourceType.equals("Send_Recive")) {
                // For a rootPath of /data/x this reads /data/x/Sent/; File accepts the trailing
                // slash.
                f = new File(rootPath + "/Sent/");
            }

            statusFilter = new ExtensionFilter();
            File[] files = f.listFiles();
            // A missing or unreadable folder yields null: a toast is shown and the list stays
            // empty.
            if (files == null) {
                Toast.makeText(appContext, "Please make a video or an image first!", Toast.LENGTH_LONG).show();
            } else {
                Arrays.sort(files, new FileSortComparator(7));
            }
            if (files != null) {
                for (int i = 0; i < files.length; i++) {
                    // Directories and dot-prefixed names are skipped before any type check.
                    if (!(files[i].isDirectory() || files[i].getName().substring(0, 1).equals("."))) {
                        if (sourceType.equals("Status_Type")) {
                            for (String extension : statusFilter.extensions) {
                                // The name is lowercased first, so with an entry mp4 a file named
                                // CLIP.MP4 matches; break stops a file from being added twice when
                                // several entries fit.
                                if (files[i].getName().toLowerCase().endsWith(extension)) {
                                    showGrid = true;
                                    itemPaths.add(files[i].getAbsolutePath());
                                    break;
                                }
                            }
                        } else if (mediaType.equals("Images") || mediaType.equals("Videos") || mediaType.equals("Gifs") || mediaType.equals("Profile Photos") || mediaType.equals("Wallpaper")) {
                            // Recent Story is not in this list, unlike in the photo fragment, so
                            // here it falls to the list layout.
                            showGrid = true;
                            itemPaths.add(files[i].getAbsolutePath());
                        } else {
                            // Other types use the list layout and drop any path ending in opus.
                            showGrid = false;
                            if (!files[i].getAbsolutePath().endsWith("opus")) {
                                itemPaths.add(files[i].getAbsolutePath());
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View root = inflater.inflate(R.layout.creation_video_item, container, false);
        appContext = requireContext();
        gridView = (GridView) root.findViewById(R.id.gvVideoItem1);
        recyclerView = (RecyclerView) root.findViewById(R.id.recyVideoItem1);

        try {
            // Runs before the layout choice because it sets showGrid; its exceptions are already
            // unchecked and are wrapped again here.
            loadFiles();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        int screenHeight = requireContext().getResources().getDisplayMetrics().heightPixels;
        int screenWidth = requireContext().getResources().getDisplayMetrics().widthPixels;
        if (showGrid) {
            gridView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            // The adapter holds itemPaths itself; nothing here calls notifyDataSetChanged() after
            // it is set.
            gridAdapter = new CreationAdapter(getActivity(), itemPaths, mediaType, sourceType);
            gridView.setAdapter(gridAdapter);
        } else {
            gridView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView.setHasFixedSize(true);
            requireContext();
            recyclerView.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.VERTICAL));
            listAdapter = new MediaListAdapter(getActivity(), itemPaths, mediaType);
            recyclerView.setAdapter(listAdapter);
        }
        return root;
    }
}
