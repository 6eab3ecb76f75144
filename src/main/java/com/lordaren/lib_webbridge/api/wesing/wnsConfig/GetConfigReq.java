/*
 * Request body for the getConfig action, holding appid, section and key strings.
 */
package com.lordaren.lib_webbridge.api.wesing.wnsConfig;

import web.bridge.CallbackNameHolder;

public class GetConfigReq extends CallbackNameHolder {

    public String appid;
    public String section;
    public String key;
}
