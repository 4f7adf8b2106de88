/*
 * Stand-in for the mobile-ads SDK (not rebuilt): one kind of connection callbacks.
 */
package app.spec;

public interface PrimarySpec extends HandlerSpec {
}
