/*
 * Maps a triple of data, resource and transcode classes to a DecodeChain, with writes synchronized
 * on the map. A null chain is stored as the shared NO_CHAIN marker, so its absence can be recorded
 * without storing a null value.
 */
package app.cache2;

import decode.DecodeChain;
import decode.DecodeStep;
import keys.ClassTripleKey;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class TypeRegistry {

        /**
         * An Object-typed chain with a single step, stored whenever register is given a null
         * chain.
         */
        public static final DecodeChain NO_CHAIN = new DecodeChain(
            Object.class,
            Object.class,
            Object.class,
            Collections.singletonList(new DecodeStep(Object.class, Object.class, Object.class, Collections.emptyList(), new transcode.DefaultTranscoder(), null)),
            null
    );

    public final collection.ArrayBackedMap registry = new collection.ArrayBackedMap();
    public final AtomicReference pending = new AtomicReference();

    public void register(Class dataClass, Class resourceClass, Class transcodeClass, DecodeChain options) {
        synchronized (registry) {
            // 处理默认值 (null -> NO_CHAIN)
            registry.put(
                    new ClassTripleKey(dataClass, resourceClass, transcodeClass),
                    options == null ? NO_CHAIN : options
            );
        }
    }
}
