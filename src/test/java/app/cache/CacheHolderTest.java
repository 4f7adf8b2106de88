package app.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CompletableFuture;

import org.junit.Test;

public class CacheHolderTest {
    @Test
    public void everyUserSharesOneCacheOfSixteen() throws Exception {
        CacheHolder.cache.clear();
        CompletableFuture.runAsync(() -> CacheHolder.cache.put("shared", 1)).get();
        assertEquals(1, CacheHolder.cache.get("shared"));

        for (int i = 0; i < 16; i++) {
            CacheHolder.cache.put(i, i);
        }
        assertEquals(16, CacheHolder.cache.size());
        assertFalse(CacheHolder.cache.containsKey("shared"));
        assertTrue(CacheHolder.cache.containsKey(15));
    }
}
