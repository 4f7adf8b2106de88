/*
 * Stand-in for the mobile-ads SDK (not rebuilt): continues a finished task with another result or
 * task.
 */
package app.pending;

public interface TaskContinuation {
    Object apply(PendingTask task);
}
