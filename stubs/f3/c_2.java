/*
 * Stand-in for the mobile-ads SDK (ad service, not rebuilt): the native ad loader builder.
 */
package f3;

import android.content.Context;
import android.os.RemoteException;

import app.nativead.AdLoadListener;

import com.google.android.gms.internal.ads.ak;

public final class c_2 {
    /** Takes the native ad options; no ad is loaded, so they are not kept. */
    public static final class OptionsTarget {
        public void R1(ak options) throws RemoteException {
        }
    }

    public final OptionsTarget b = new OptionsTarget();
    private b_2 listener;

    public c_2(Context context, String adUnitId) {
    }

    /** Sets who gets a loaded native ad; no ad is loaded here, so it is never called. */
    public void b(AdLoadListener loadedListener) {
    }

    /** Sets the listener told of a failed load. */
    public void c(b_2 adListener) {
        this.listener = adListener;
    }

    public d_2 a() {
        return new d_2(listener);
    }
}
