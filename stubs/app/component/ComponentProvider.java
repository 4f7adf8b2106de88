/*
 * Stand-in for the mobile-ads SDK (not rebuilt): gives a value of the component graph.
 */
package app.component;

public interface ComponentProvider {
    Object get();
}
