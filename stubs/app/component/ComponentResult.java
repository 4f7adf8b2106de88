/*
 * Stand-in for the mobile-ads SDK (not rebuilt): a part built by the component graph, with the
 * parts it was built from.
 */
package app.component;

public final class ComponentResult {
    public final String name;
    public final Object[] parts;

    public ComponentResult(String name, Object... parts) {
        this.name = name;
        this.parts = parts;
    }
}
