/*
 * Stand-in for AndroidX LinearLayoutManager (outside code): rows one under another, the way the
 * stand-in RecyclerView lays them out.
 */
package androidx.recyclerview.widget;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int VERTICAL = 1;

    /** Rows go one under another whatever the orientation. */
    public LinearLayoutManager(int orientation) {
    }
}
