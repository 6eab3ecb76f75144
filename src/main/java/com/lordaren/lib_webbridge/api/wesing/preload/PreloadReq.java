/*
 * Holds the url argument decoded from page JSON for ws_load.
 */
package com.lordaren.lib_webbridge.api.wesing.preload;

import web.bridge.CallbackNameHolder;

public class PreloadReq extends CallbackNameHolder {
    public String url;
}
