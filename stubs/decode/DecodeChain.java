package decode;

import java.util.List;

/**
 * Stand-in for Glide's load path (outside code): the decode steps that turn one data class into a
 * transcoded resource.
 */
public final class DecodeChain {
    public final Class dataClass;
    public final Class resourceClass;
    public final Class transcodeClass;
    public final List<DecodeStep> steps;
    public final Object pool;

    public DecodeChain(Class dataClass, Class resourceClass, Class transcodeClass, List<DecodeStep> steps, Object pool) {
        this.dataClass = dataClass;
        this.resourceClass = resourceClass;
        this.transcodeClass = transcodeClass;
        this.steps = steps;
        this.pool = pool;
    }
}
