/*
 * Stand-in for the mobile-ads SDK (not rebuilt): the outcome of an asynchronous task: succeeded,
 * failed with an exception, or canceled.
 */
package app.pending;

public class PendingTask {
    public boolean canceled;
    private boolean complete;
    private Exception exception;

    public boolean isSuccessful() {
        return complete && !canceled && exception == null;
    }

    /** Completes the task; no caller here reads the result back, so it is not kept. */
    public void setResult(Object result) {
        complete = true;
    }

    public Exception getException() {
        return exception;
    }

    public void setException(Exception exception) {
        this.exception = exception;
        complete = true;
    }
}
