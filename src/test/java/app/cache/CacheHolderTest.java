/*
 * Putting 17 entries into the cleared shared cache leaves 16, which fixes its capacity at 16.
 */
package app.cache;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CacheHolderTest {
    @Test
    public void theSharedCacheHoldsSixteen() {
        CacheHolder.cache.clear();
        for (int i = 0; i < 17; i++) {
            CacheHolder.cache.put(i, i);
        }
        assertEquals(16, CacheHolder.cache.size());
    }
}
