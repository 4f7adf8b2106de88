/*
 * Stand-in for the mobile-ads SDK (not rebuilt): takes a result of the component graph.
 */
package app.consumer;

import app.component.ComponentResult;

public interface ResultConsumer {
    void accept(ComponentResult result);
}
