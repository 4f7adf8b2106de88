/*
 * Stand-in for the mobile-ads SDK (not rebuilt): the module shared by every component.
 */
package app.component;

public enum SharedModule {
    INSTANCE
}
