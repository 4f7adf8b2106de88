/*
 * Holds a FlowCallback and exposes dismiss, which just calls its proceed method.
 */
package app.ads;

/**
 * 简单的回调包装类
 * 用于将 FlowCallback 封装并提供简洁的完成方法
 */
public final class CallbackWrapper {

    public final flow.FlowCallback callback;

    public CallbackWrapper(flow.FlowCallback callback) {
        this.callback = callback;
    }

    /**
     * 完成操作，调用被包装的回调
     */
    public void dismiss() {
        callback.proceed();
    }
}
