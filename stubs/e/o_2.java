/*
 * Stand-in for AndroidX AppCompatActivity (outside code): an activity that hosts fragments;
 * B.d() gives its FragmentManager, which follows the activity's lifecycle.
 */
package e;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.j0_2;

public class o_2 extends Activity {
    /** The fragment controller. */
    public final FragmentController B = new FragmentController(new j0_2(this));

    /** Holds the activity's FragmentManager. */
    public static final class FragmentController {
        private final j0_2 manager;

        FragmentController(j0_2 manager) {
            this.manager = manager;
        }

        /** The FragmentManager. */
        public j0_2 d() {
            return manager;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        B.d().dispatchState(1);
    }

    @Override
    protected void onStart() {
        super.onStart();
        B.d().dispatchState(2);
    }

    @Override
    protected void onResume() {
        super.onResume();
        B.d().dispatchState(3);
    }

    @Override
    protected void onPause() {
        B.d().dispatchState(2);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        B.d().dispatchState(0);
        super.onDestroy();
    }
}
