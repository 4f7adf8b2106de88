package app.ads;

/**
 * The ad formats whose signals can be built.
 */
public enum AdFormatType {
    BANNER
}
