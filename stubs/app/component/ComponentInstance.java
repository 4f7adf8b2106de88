/*
 * Stand-in for the mobile-ads SDK (not rebuilt): an instance built around its dependency.
 */
package app.component;

public final class ComponentInstance {
    public final ComponentDependency dependency;

    public ComponentInstance(ComponentDependency dependency) {
        this.dependency = dependency;
    }
}
