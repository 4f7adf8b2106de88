/*
 * Stand-in for AndroidX FragmentStore (outside code): the active fragments' state managers, by
 * fragment id.
 */
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class p0_2 {
    /** Active state managers by fragment id; a removed fragment leaves a null value. */
    public final LinkedHashMap<String, o0_2> b = new LinkedHashMap<>();

    /** The non-null active state managers, in the order they were added. */
    public final ArrayList<o0_2> d() {
        ArrayList<o0_2> active = new ArrayList<>();
        for (o0_2 stateManager : b.values()) {
            if (stateManager != null) {
                active.add(stateManager);
            }
        }
        return active;
    }
}
