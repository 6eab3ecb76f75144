/*
 * JSON request body for the getData bridge action; the inherited callback field names the page's
 * reply function.
 */
package com.lordaren.lib_webbridge.api.playlet.prefetch;

import web.bridge.CallbackNameHolder;

public class GetCacheDataReq extends CallbackNameHolder {

    /**
     * 命令
     */
    public String cmd;

    /**
     * 缓存的url
     */
    public String url;

    public String fid;
}
