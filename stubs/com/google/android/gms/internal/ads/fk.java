/*
 * Stand-in for the mobile-ads SDK (not rebuilt): the remote media content of a native ad.
 */
package com.google.android.gms.internal.ads;

import android.os.IInterface;
import android.os.RemoteException;

public interface fk {
    /** The remote video controller of the content, or null when it has no video. */
    IInterface e() throws RemoteException;
}
