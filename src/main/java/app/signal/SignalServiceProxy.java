/*
 * Client proxy that writes each call's arguments into a Parcel and sends it through the binder
 * with a fixed transaction code: 2 for initialize, 1 for isAdAvailable and 3 for canPlay.
 */
package app.signal;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.md;
import com.google.android.gms.internal.ads.od;

import app.config.RequestConfig;
import app.wrapper.WrappedObject;

public final class SignalServiceProxy extends md implements SignalService {
  public SignalServiceProxy(IBinder remote, String str, int i) {
    super(remote, str, i);
  }
  
  
  @Override
  public final void initialize(WrappedObject wrapped) {
    Parcel parcel = P();
    od.e(parcel, wrapped);
    // Sent through y1 and reads no reply, unlike the two boolean calls, which read one back
    // through Q.
    y1(parcel, 2);
  }
  
  @Override
  public final boolean isAdAvailable(WrappedObject wrapped, String adUnitId, String adUnitType) {
    Parcel parcel = P();
    od.e(parcel, wrapped);
    parcel.writeString(adUnitId);
    parcel.writeString(adUnitType);
    Parcel reply = Q(parcel, 1);
    // Any non-zero int in the reply means true; the reply parcel is recycled once read.
    boolean result = reply.readInt() != 0;
    reply.recycle();
    return result;
  }
  
  
  @Override
  public final boolean canPlay(WrappedObject wrapped, RequestConfig options) {
    Parcel parcel = P();
    od.e(parcel, wrapped);
    od.c(parcel, options);
    Parcel reply = Q(parcel, 3);
    boolean result = reply.readInt() != 0;
    reply.recycle();
    return result;
    
  
  }
};
