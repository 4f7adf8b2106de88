/*
 * Stand-in for the mobile-ads SDK (not rebuilt): video lifecycle callbacks that do nothing.
 */
package app.video;

public class DefaultVideoCallbacks {
}
