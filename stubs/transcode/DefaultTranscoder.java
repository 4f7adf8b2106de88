package transcode;

/**
 * Stand-in for Glide's unit transcoder (outside code): hands a decoded resource on unchanged, so
 * it carries no state.
 */
public final class DefaultTranscoder {
}
