package decode;

import java.util.List;

import transcode.DefaultTranscoder;

/**
 * Stand-in for Glide's decode path (outside code): the decoders of one data class and the
 * transcoder that finishes their resource.
 */
public final class DecodeStep {
    public final Class dataClass;
    public final Class resourceClass;
    public final Class transcodeClass;
    public final List decoders;
    public final DefaultTranscoder transcoder;
    public final Object pool;

    public DecodeStep(Class dataClass, Class resourceClass, Class transcodeClass, List decoders, DefaultTranscoder transcoder, Object pool) {
        this.dataClass = dataClass;
        this.resourceClass = resourceClass;
        this.transcodeClass = transcodeClass;
        this.decoders = decoders;
        this.transcoder = transcoder;
        this.pool = pool;
    }
}
