package app.ads;

import f3.f_2;

/**
 * The ad request that signals are built for.
 */
public final class AdRequestParams {
    public f_2 request;
}
