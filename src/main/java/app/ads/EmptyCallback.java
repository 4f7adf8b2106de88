/*
 * A SimpleCallback that does nothing, for calls that require a callback.
 */
package app.ads;

/**
 * 一个空的回调实现，不执行任何操作。
 */
public final class EmptyCallback implements callbacks.SimpleCallback {

    @Override
    public void onCallback() {
        // 不执行任何操作
    }
}
