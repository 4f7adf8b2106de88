/*
 * Stand-in for AndroidX FragmentStore (outside code): the active fragments' state managers, by
 * fragment id.
 */
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class FragmentStore {
    /** Active state managers by fragment id; a removed fragment leaves a null value. */
    public final LinkedHashMap<String, FragmentStateManager> mActive = new LinkedHashMap<>();

    /** The non-null active state managers, in the order they were added. */
    public final ArrayList<FragmentStateManager> getActiveFragmentStateManagers() {
        ArrayList<FragmentStateManager> active = new ArrayList<>();
        for (FragmentStateManager stateManager : mActive.values()) {
            if (stateManager != null) {
                active.add(stateManager);
            }
        }
        return active;
    }
}
