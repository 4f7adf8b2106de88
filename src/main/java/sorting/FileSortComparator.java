package sorting;

import java.io.File;
import java.util.Comparator;

/**
 * Orders files newest first by their last-modified time. The kind passed in only tells the call
 * sites apart; every kind sorts the same way.
 */
public final class FileSortComparator implements Comparator<File> {

    public FileSortComparator(int kind) {
    }

    @Override
    public final int compare(File first, File second) {
        return Long.compare(second.lastModified(), first.lastModified());
    }
}
