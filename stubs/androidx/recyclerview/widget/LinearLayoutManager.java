/*
 * Stand-in for AndroidX LinearLayoutManager (outside code): rows one under another, the way the
 * stand-in RecyclerView lays them out.
 */
package androidx.recyclerview.widget;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int VERTICAL = 1;
    public final int orientation;

    public LinearLayoutManager(int orientation) {
        this.orientation = orientation;
    }
}
