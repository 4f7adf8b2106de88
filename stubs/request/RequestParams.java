/*
 * Stand-in for the consent SDK (consent service, not rebuilt): the parameters of a consent
 * information update.
 */
package request;

import debug.DebugConfig;

public final class RequestParams {
    public boolean underAge;
    public String appId;
    public DebugConfig debugConfig;
}
