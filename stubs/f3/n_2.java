/*
 * Stand-in for the mobile-ads SDK (ad service, not rebuilt): a request configuration value.
 */
package f3;

public enum n_2 {
    DEFAULT
}
