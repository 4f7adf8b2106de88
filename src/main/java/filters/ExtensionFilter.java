package filters;

import java.io.File;

/**
 * File name endings of the saved media: extensions holds the videos, accept takes the images,
 * statusExtensions both, and mediaExtensions adds the sound and database files of the flat lists.
 * The images are the camera's .jpg photos alone, as ShareClickListener shares only those as images.
 */
public final class ExtensionFilter {
    private static final String[] IMAGE_EXTENSIONS = {".jpg"};
    public final String[] extensions = {".mp4", ".3gp", ".mkv", ".webm"};
    public final String[] statusExtensions = {".jpg", ".mp4", ".3gp", ".mkv", ".webm"};
    public final String[] mediaExtensions = {".jpg", ".jpeg", ".png", ".gif", ".webp", ".mp4", ".3gp", ".mkv", ".webm",
            ".opus", ".mp3", ".m4a", ".aac", ".amr", ".wav", ".db"};

    /** True for a file whose lowercased name ends with an image extension. */
    public final boolean accept(File file) {
        String name = file.getName().toLowerCase();
        for (String extension : IMAGE_EXTENSIONS) {
            if (name.endsWith(extension)) {
                return true;
            }
        }
        return false;
    }
}
