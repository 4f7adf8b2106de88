/*
 * Binder interface with three calls, each taking a WrappedObject: one with no result and two that
 * return a boolean.
 */
package app.signal;

import android.os.IInterface;

import app.config.RequestConfig;
import app.wrapper.WrappedObject;

public interface SignalService extends IInterface {
    void initialize(WrappedObject wrapped);
    boolean isAdAvailable(WrappedObject wrapped, String adUnitId, String adUnitType);
    boolean canPlay(WrappedObject wrapped, RequestConfig options);
}
