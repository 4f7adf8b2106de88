/*
 * Stand-in for the mobile-ads SDK (not rebuilt): the component graph of the application: its
 * module and the providers of its parts.
 */
package app.component;

import app.module.ApplicationModule;

public final class AppComponent {
    public AppComponent self;
    public ApplicationModule applicationModule;
    public ComponentDependency dispatcher;
    public ComponentProvider contextProvider;
    public ComponentProvider navigationProvider;
    public ComponentProvider callbackQueueProvider;
    public ComponentProvider responseReceiverProvider;
    public ComponentProvider eventDispatcherProvider;
    public ComponentProvider engineProvider;
    public ComponentProvider engineControllerProvider;
    public ComponentProvider coordinatorProvider;
    public ComponentProvider rootProvider;

    public AppComponent(int kind) {
    }
}
