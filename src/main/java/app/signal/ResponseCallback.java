package app.signal;

import com.google.android.gms.internal.ads.iv;

/**
 * Completed with the response of a request.
 */
public final class ResponseCallback extends iv {};
