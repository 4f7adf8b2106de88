/*
 * Stand-in for the mobile-ads SDK (not rebuilt): marks a part of the component graph.
 */
package app.listeners;

public interface ComponentListener {
}
