/*
 * Stand-in for the mobile-ads SDK (not rebuilt): the outcome of an asynchronous task: a result, an
 * exception, or canceled.
 */
package app.pending;

public class PendingTask {
    public boolean canceled;
    private boolean complete;
    private Object result;
    private Exception exception;

    public boolean isSuccessful() {
        return complete && !canceled && exception == null;
    }

    public Object getResult() {
        return result;
    }

    public void setResult(Object result) {
        this.result = result;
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
