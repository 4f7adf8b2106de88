/*
 * Stand-in for the mobile-ads SDK (not rebuilt): a provider that the graph's factories take.
 */
package app.component;

public interface ValueProvider extends ComponentProvider {
}
