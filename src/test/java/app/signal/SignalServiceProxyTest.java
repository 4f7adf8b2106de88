/*
 * Drives SignalServiceProxy against a local Binder whose onTransact enforces the interface
 * descriptor, decodes each call's parcel and records one line per transaction in seen. The final
 * assertion checks the order of the calls and their arguments. The reply returns 1 only for code
 * 1, which the boolean assertions depend on.
 */
package app.signal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;

import app.config.RequestConfig;
import app.wrapper.WrappedObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** L12: each call's transaction code and arguments, as a local Binder reads them. */
@RunWith(RobolectricTestRunner.class)
public class SignalServiceProxyTest {
    private static final String DESCRIPTOR = "app.signal.SignalService";

    @Test
    public void callsTransactTheirCodeAndArguments() {
        WrappedObject wrapped = new WrappedObject("ad");
        List<String> seen = new ArrayList<>();
        Binder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // enforceInterface rejects the call unless the proxy wrote this same descriptor
                // token first.
                data.enforceInterface(DESCRIPTOR);
                // The binder read back is compared by identity with wrapped, so the proxy must
                // write the wrapped object itself as a strong binder in the first slot.
                String call = code + (data.readStrongBinder() == wrapped ? " wrapped" : " other");
                if (code == 1) {
                    call += " " + data.readString() + " " + data.readString();
                } else if (code == 3) {
                    // Code 3 writes an int flag before an optional Bundle: 1 means a Bundle
                    // follows, and any other value is recorded as none.
                    call += data.readInt() == 1 ? " " + data.readBundle().getString("key") : " none";
                }
                seen.add(call);
                reply.writeNoException();
                // Every reply holds no exception followed by an int, 1 only for code 1, matching
                // isAdAvailable returning true and canPlay false below.
                reply.writeInt(code == 1 ? 1 : 0);
                return true;
            }
        };
        SignalServiceProxy proxy = new SignalServiceProxy(remote, DESCRIPTOR, 0);
        Bundle extras = new Bundle();
        extras.putString("key", "value");

        proxy.initialize(wrapped);
        assertTrue(proxy.isAdAvailable(wrapped, "unit", "banner"));
        assertFalse(proxy.canPlay(wrapped, new RequestConfig(extras)));
        // A null RequestConfig is sent as the non-1 flag with no Bundle, giving "3 wrapped none".
        assertFalse(proxy.canPlay(wrapped, null));
        assertEquals(Arrays.asList("2 wrapped", "1 wrapped unit banner", "3 wrapped value", "3 wrapped none"), seen);
    }
}
