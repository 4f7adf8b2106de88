/*
 * Stand-in for the mobile-ads SDK (not rebuilt): the base of a binder proxy: P() starts a call's
 * parcel with the interface token, Q() transacts and returns the reply, y1() transacts and drops
 * it.
 */
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class md implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    public md(IBinder remote, String descriptor, int kind) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    public final Parcel P() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /** Transacts the call; the reply has its exception header read, and a remote failure is rethrown. */
    public final Parcel Q(Parcel data, int code) {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RemoteException e) {
            reply.recycle();
            throw e.rethrowAsRuntimeException();
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    public final void y1(Parcel data, int code) {
        Q(data, code).recycle();
    }
}
