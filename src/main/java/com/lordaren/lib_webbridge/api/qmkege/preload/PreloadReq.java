/*
 * load payload parsed from the page: a url plus the inherited callback name.
 */
package com.lordaren.lib_webbridge.api.qmkege.preload;

import web.bridge.CallbackNameHolder;

public class PreloadReq extends CallbackNameHolder {
    public String url;
}
