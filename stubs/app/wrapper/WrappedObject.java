/*
 * Stand-in for the mobile-ads SDK (not rebuilt): an object wrapped in a binder, to be handed over
 * a binder call.
 */
package app.wrapper;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public final class WrappedObject extends Binder implements IInterface {
    /** Nothing on this side unwraps it, so the object is not kept. */
    public WrappedObject(Object wrapped) {
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
