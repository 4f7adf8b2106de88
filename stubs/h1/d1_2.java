/*
 * Stand-in for AndroidX RecyclerView.ViewHolder (outside code): holds one row's view.
 */
package h1;

import android.view.View;

public class d1_2 {
    public final View itemView;

    public d1_2(View itemView) {
        if (itemView == null) {
            throw new IllegalArgumentException("itemView may not be null");
        }
        this.itemView = itemView;
    }
}
