/*
 * Holds the url, fid and cmd arguments decoded for getData.
 */
package com.lordaren.lib_webbridge.api.wesing.prefetch;

import web.bridge.CallbackNameHolder;

public class PrefetchReq extends CallbackNameHolder {
    public String url;
    public String fid;
    public String cmd;
}
