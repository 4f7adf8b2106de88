/*
 * Stand-in for AndroidX RecyclerView.Adapter (outside code): makes and binds the rows a
 * RecyclerView shows.
 */
package h1;

import androidx.recyclerview.widget.RecyclerView;

public abstract class f0_2 {
    /** The RecyclerView showing this adapter, told on c(). */
    public RecyclerView observer;

    /** The number of rows. */
    public abstract int a();

    /** Binds the row at position to the holder. */
    public abstract void d(d1_2 holder, int position);

    /** Makes a row holder for the parent. */
    public abstract d1_2 e(RecyclerView parent);

    /** The data changed: the RecyclerView binds every row again. */
    public final void c() {
        if (observer != null) {
            observer.bindRows();
        }
    }
}
