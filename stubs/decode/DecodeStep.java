package decode;

import java.util.List;

import transcode.DefaultTranscoder;

/**
 * Stand-in for Glide's decode path (outside code): the decoders of one data class and the
 * transcoder that finishes their resource. Nothing here decodes through it, so it keeps none of
 * them.
 */
public final class DecodeStep {
    public DecodeStep(Class dataClass, Class resourceClass, Class transcodeClass, List decoders, DefaultTranscoder transcoder, Object pool) {
    }
}
