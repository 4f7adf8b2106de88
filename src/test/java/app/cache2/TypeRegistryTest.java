/*
 * Checks that TypeRegistry keys entries by a triple of classes, so a repeated triple keeps one
 * entry holding the later chain, and that registering null stores the NO_CHAIN marker.
 */
package app.cache2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.util.Collections;

import decode.DecodeChain;
import keys.ClassTripleKey;
import org.junit.Test;

public class TypeRegistryTest {
    @Test
    public void registerKeepsOneEntryPerClassTripleAndDefaultsNull() {
        TypeRegistry registry = new TypeRegistry();
        DecodeChain chain = new DecodeChain(String.class, Bitmap.class, Drawable.class, Collections.emptyList(), null);
        registry.register(String.class, Bitmap.class, Drawable.class, null);
        registry.register(String.class, Bitmap.class, Drawable.class, chain);
        registry.register(Integer.class, Bitmap.class, Drawable.class, null);

        // Three registrations over two distinct triples give two entries; lookups with a fresh
        // ClassTripleKey succeed, so keys compare by their classes.
        assertEquals(2, registry.registry.size());
        assertSame(chain, registry.registry.get(new ClassTripleKey(String.class, Bitmap.class, Drawable.class)));
        assertSame(TypeRegistry.NO_CHAIN,
                registry.registry.get(new ClassTripleKey(Integer.class, Bitmap.class, Drawable.class)));
    }
}
