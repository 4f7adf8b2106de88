/*
 * Stand-in for AndroidX GridLayoutManager (outside code): made without a span count, it is a
 * grid of one column, the rows one under another.
 */
package androidx.recyclerview.widget;

public class GridLayoutManager extends LinearLayoutManager {
    public GridLayoutManager() {
        super(VERTICAL);
    }
}
