package decode;

import java.util.List;

/**
 * Stand-in for Glide's load path (outside code): the decode steps that turn one data class into a
 * transcoded resource. Nothing here decodes through it, so it keeps none of them.
 */
public final class DecodeChain {
    public DecodeChain(Class dataClass, Class resourceClass, Class transcodeClass, List<DecodeStep> steps, Object pool) {
    }
}
