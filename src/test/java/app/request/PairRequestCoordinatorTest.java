/*
 * Tests PairRequestCoordinator running a full request as firstRequest and a thumbnail as
 * secondRequest. FakeRequest logs each call into a shared list, so the tests assert the exact
 * order of begin, restart and clear across both; the pair helper sets the two children straight
 * into the fields.
 */
package app.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class PairRequestCoordinatorTest {
    private final List<String> log = new ArrayList<>();
    private final FakeRequest full = new FakeRequest("full");
    private final FakeRequest thumb = new FakeRequest("thumb");
    private final PairRequestCoordinator pair = pair(null, full, thumb);

    @Test
    public void beginRestartClearDriveBothRequestsAndGateNotifyNext() {
        // The second begin while running starts nothing, so the log has one begin each, with the
        // thumbnail first.
        pair.begin();
        pair.begin();
        assertEquals(List.of("thumb.begin", "full.begin"), log);
        assertTrue(pair.isRunning());
        // Only the full request may notify the next step, and after restart it may not until begin
        // runs again.
        assertTrue(pair.canNotifyNext(full));
        assertFalse(pair.canNotifyNext(thumb));

        pair.restart();
        assertFalse(pair.canNotifyNext(full));
        pair.begin();
        assertTrue(pair.canNotifyNext(full));

        pair.clear();
        assertTrue(pair.isCleared());
        assertEquals(List.of("thumb.begin", "full.begin", "thumb.restart", "full.restart", "thumb.begin",
                "full.begin", "thumb.clear", "full.clear"), log);
    }

    @Test
    public void failureOfTheFullRequestFailsThePairButAThumbnailFailureIsOnlyRecorded() {
        // On a pair that never began, a thumbnail failure is recorded without completing the pair.
        pair.onRequestFailed(thumb);
        assertFalse(pair.isComplete());
        assertTrue(pair.canNotifyStatusChanged(thumb));

        PairRequestCoordinator running = pair(null, full, thumb);
        running.begin();
        // After the full request fails while running, only it may report a status change, and the
        // next begin clears the thumbnail and begins only the full request.
        running.onRequestFailed(full);
        assertFalse(running.isComplete());
        assertTrue(running.canNotifyStatusChanged(full));
        assertFalse(running.canNotifyStatusChanged(thumb));
        running.begin();
        assertEquals(List.of("thumb.begin", "full.begin", "thumb.clear", "full.begin"), log);
    }

    @Test
    public void restartSkipsAFinishedThumbnail() {
        pair.begin();
        // A thumbnail success alone does not complete the pair, and restart then restarts only the
        // full request.
        pair.onRequestSucceeded(thumb);
        assertFalse(pair.isComplete());
        pair.restart();
        assertEquals(List.of("thumb.begin", "full.begin", "full.restart"), log);
        pair.onRequestSucceeded(full);
        assertTrue(pair.isComplete());
    }

    @Test
    public void clearFromTheThumbnailsBeginKeepsTheFullRequestFromStarting() {
        // Clearing from inside the thumbnail's begin stops the pair before the full request
        // begins, so full.begin never appears.
        thumb.onBegin = pair::clear;
        pair.begin();
        assertEquals(List.of("thumb.begin", "thumb.clear", "full.clear"), log);
        assertFalse(pair.isRunning());
    }

    @Test
    public void parentDecidesForThePairAndHearsOnlyOfTheFullRequest() {
        PairRequestCoordinator parent = pair(null, null, new FakeRequest("other"));
        PairRequestCoordinator child = pair(parent, full, thumb);
        // Setting the child as the parent's first request is what lets the child find the parent
        // as its root.
        parent.firstRequest = child;
        assertSame(parent, child.getRoot());
        assertTrue(child.canSetImage(full));
        assertFalse(child.canSetImage(thumb));
        // Once the thumbnail has set a resource, the full request may no longer set the image.
        thumb.resourceSet = true;
        assertFalse(child.canSetImage(full));

        child.onRequestSucceeded(thumb);
        // The parent's status reads 3 after the thumbnail succeeds and 5 after the full request
        // does.
        assertEquals(3, parent.status);
        child.onRequestSucceeded(full);
        assertEquals(5, parent.status);
    }

    @Test
    public void equivalenceComparesChildrenPairwise() {
        // Children are compared pairwise through their own isEquivalentTo, so new fakes with the
        // same names match, a missing thumbnail does not, two empty pairs match and a bare request
        // does not.
        assertTrue(pair.isEquivalentTo(pair(null, new FakeRequest("full"), new FakeRequest("thumb"))));
        assertFalse(pair.isEquivalentTo(pair(null, full, null)));
        assertTrue(pair(null, null, null).isEquivalentTo(pair(null, null, null)));
        assertFalse(pair.isEquivalentTo(full));
    }

    private static PairRequestCoordinator pair(RequestCoordinator parent, Request first, Request second) {
        PairRequestCoordinator coordinator = new PairRequestCoordinator(new Object(), parent);
        coordinator.firstRequest = first;
        coordinator.secondRequest = second;
        return coordinator;
    }

    /** Logs its calls; equivalent to a request of the same name. */
    private final class FakeRequest implements Request {
        final String name;
        boolean resourceSet;
        /**
         * Run after begin logs, so a test can act in the middle of begin.
         */
        Runnable onBegin;

        FakeRequest(String name) {
            this.name = name;
        }

        @Override
        public void begin() {
            log.add(name + ".begin");
            if (onBegin != null) {
                onBegin.run();
            }
        }

        @Override
        public void clear() {
            log.add(name + ".clear");
        }

        @Override
        public void restart() {
            log.add(name + ".restart");
        }

        @Override
        public boolean isRunning() {
            return false;
        }

        @Override
        public boolean isComplete() {
            return false;
        }

        @Override
        public boolean isCleared() {
            return false;
        }

        @Override
        public boolean isAnyResourceSet() {
            return resourceSet;
        }

        @Override
        public boolean isEquivalentTo(Request other) {
            return other instanceof FakeRequest && name.equals(((FakeRequest) other).name);
        }
    }
}
