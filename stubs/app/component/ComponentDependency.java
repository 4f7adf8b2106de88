/*
 * Stand-in for the mobile-ads SDK (not rebuilt): what a component instance is built around.
 */
package app.component;

public interface ComponentDependency {
}
