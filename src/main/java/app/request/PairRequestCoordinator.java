/*
 * Runs two child requests as one request under a shared lock and reports to an optional parent
 * coordinator. The first request decides the pair's own status, success and failure, and only it
 * may set an image or notify the next request. The second request is tracked in thumbStatus and
 * never reports to the parent. Both child fields are used without null checks, so they must be set
 * before begin, clear, restart or isAnyResourceSet run.
 */
package app.request;

import util.RequestUtils;

/**
 * 同时协调完整请求以及缩略图请求的类。
 */
public final class PairRequestCoordinator implements RequestCoordinator, Request {
    /**
     * Guards status, thumbStatus and isUpdating; every method other than isEquivalentTo and the
     * constructor takes it.
     */
    public final Object lock;
    public final RequestCoordinator parentCoordinator;
    public volatile Request firstRequest;
    public volatile Request secondRequest;
    // 状态值：1 运行中，2 由 restart 设置，3 已清除，4 失败，5 成功
    public int status = 3;
    /**
     * Status of the second request, using the same codes as status.
     */
    public int thumbStatus = 3;
    public boolean isUpdating;

    public PairRequestCoordinator(Object lock, RequestCoordinator parentCoordinator) {
        this.lock = lock;
        this.parentCoordinator = parentCoordinator;
    }

    @Override
    public boolean isAnyResourceSet() {
        synchronized (lock) {
            return secondRequest.isAnyResourceSet() || firstRequest.isAnyResourceSet();
        }
    }

    @Override
    public boolean canSetImage(Request request) {
        synchronized (lock) {
            // The first request may set its image only if the parent agrees (or there is no
            // parent) and neither child holds a resource yet.
            return (parentCoordinator == null || parentCoordinator.canSetImage(this)) && request.equals(firstRequest) && !isAnyResourceSet();
        }
    }

    @Override
    public boolean isEquivalentTo(Request other) {
        if (!(other instanceof PairRequestCoordinator)) {
            return false;
        }
        PairRequestCoordinator second = (PairRequestCoordinator) other;

        // No lock is taken here. Two pairs match when their first requests and their second
        // requests are each equivalent, or each null on both sides.
        return (firstRequest == null ? second.firstRequest == null : firstRequest.isEquivalentTo(second.firstRequest)) && (secondRequest == null ? second.secondRequest == null : secondRequest.isEquivalentTo(second.secondRequest));
    }

    /**
     * 清除两个请求，并且将 {@link #thumbStatus} 以及 {@link #status} 重置为 3。
     */
    @Override
    public void clear() {
        synchronized (lock) {
            isUpdating = false;
            status = 3;
            thumbStatus = 3;
            secondRequest.clear();
            firstRequest.clear();
        }
    }

    /**
     * 当请求为主请求且 {@link #status} 不为 2 时返回 <code>true</code>。
     */
    @Override
    public boolean canNotifyNext(Request request) {
        synchronized (lock) {
            return (parentCoordinator == null || parentCoordinator.canNotifyNext(this)) && request.equals(firstRequest) && status != 2;
        }
    }

    /**
     * @return <code>true</code> 如果 {@link #status} 为 3（已清除）。
     */
    @Override
    public boolean isCleared() {
        synchronized (lock) {
            return status == 3;
        }
    }

    /**
     * @return <code>true</code> 如果请求成功
     */
    @Override
    public boolean isComplete() {
        synchronized (lock) {
            return status == 5;
        }
    }

    @Override
    public void onRequestFailed(Request request) {
        synchronized (lock) {
            // A failing second request only sets thumbStatus to 4; the parent is not told.
            if (request.equals(secondRequest)) {
                thumbStatus = 4;
                return;
            }

            status = 4;

            if (parentCoordinator != null) {
                parentCoordinator.onRequestFailed(this);
            }

            // After the first request fails, a second request that RequestUtils.isFinished does
            // not report as finished is cleared.
            if (!RequestUtils.isFinished(thumbStatus)) {
                secondRequest.clear();
            }
        }
    }

    @Override
    public RequestCoordinator getRoot() {
        synchronized (lock) {
            return parentCoordinator != null ? parentCoordinator.getRoot() : this;
        }
    }

    /**
     * 根据请求状态选择性地来重启子请求。
     */
    @Override
    public void restart() {
        synchronized (lock) {
            // Only children that RequestUtils.isFinished does not report as finished restart. Each
            // gets code 2, which keeps canNotifyNext false until begin sets status to 1.
            if (!RequestUtils.isFinished(thumbStatus)) {
                thumbStatus = 2;
                secondRequest.restart();
            }
            if (!RequestUtils.isFinished(status)) {
                status = 2;
                firstRequest.restart();
            }
        }
    }

    @Override
    public void begin() {
        synchronized (lock) {
            isUpdating = true;

            try {
                // The second request starts unless the pair has failed or it is already running.
                // For example, status 4 skips it, but the first still starts, because 4 is not 1.
                if (status != 4 && thumbStatus != 1) {
                    thumbStatus = 1;
                    secondRequest.begin();
                }
                // isUpdating turns false if secondRequest.begin calls clear on this thread, since
                // the lock is reentrant; the first request is then not started.
                if (isUpdating && status != 1) {
                    status = 1;
                    firstRequest.begin();
                }
            } finally {
                isUpdating = false;
            }
        }
    }

    @Override
    public boolean isRunning() {
        synchronized (lock) {
            return status == 1;
        }
    }

    @Override
    public void onRequestSucceeded(Request request) {
        synchronized (lock) {
            if (request.equals(firstRequest)) {
                status = 5;

                if (parentCoordinator != null) {
                    parentCoordinator.onRequestSucceeded(this);
                }

                return;
            }

            // Any request other than the first is treated as the second and marked 5.
            thumbStatus = 5;
        }
    }

    @Override
    public boolean canNotifyStatusChanged(Request request) {
        synchronized (lock) {
            // The first request always passes this check, and the second passes only while the
            // pair has not failed; a parent, if present, must also agree.
            return (parentCoordinator == null || parentCoordinator.canNotifyStatusChanged(this)) && (request.equals(firstRequest) || status != 4);
        }
    }

}
