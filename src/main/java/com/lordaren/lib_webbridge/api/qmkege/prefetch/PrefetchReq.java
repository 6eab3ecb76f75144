/*
 * Request payload for getData, parsed by Gson from the page's JSON.
 */
package com.lordaren.lib_webbridge.api.qmkege.prefetch;

import web.bridge.CallbackNameHolder;

public class PrefetchReq extends CallbackNameHolder {
    public String cmd;
    public String fid;
    public String url;
}
