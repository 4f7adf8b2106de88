/*
 * Stand-in for the mobile-ads SDK (not rebuilt): the dispatcher of a component graph (kind 6),
 * which its callback queue is built around.
 */
package app.listeners;

import app.component.AppComponent;
import app.component.ComponentDependency;

public final class NativeAdLoadedListener implements ComponentDependency {
    public NativeAdLoadedListener(int kind, AppComponent component) {
    }
}
