/*
 * Stand-in for AndroidX AppCompatActivity (outside code): an activity that hosts fragments;
 * mFragments.getSupportFragmentManager() gives its FragmentManager, which follows the activity's lifecycle.
 */
package androidx.appcompat.app;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

public class AppCompatActivity extends Activity {
    /** The fragment controller. */
    public final FragmentController mFragments = new FragmentController(new FragmentManager(this));

    /** Holds the activity's FragmentManager. */
    public static final class FragmentController {
        private final FragmentManager manager;

        FragmentController(FragmentManager manager) {
            this.manager = manager;
        }

        /** The FragmentManager. */
        public FragmentManager getSupportFragmentManager() {
            return manager;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFragments.getSupportFragmentManager().dispatchState(1);
    }

    @Override
    protected void onStart() {
        super.onStart();
        mFragments.getSupportFragmentManager().dispatchState(2);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mFragments.getSupportFragmentManager().dispatchState(3);
    }

    /**
     * This stub has no onStop, so a stopped activity's FragmentManager keeps the state onPause
     * set; AndroidX's FragmentActivity also moves its fragments down in onStop.
     */
    @Override
    protected void onPause() {
        mFragments.getSupportFragmentManager().dispatchState(2);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mFragments.getSupportFragmentManager().dispatchState(0);
        super.onDestroy();
    }
}
