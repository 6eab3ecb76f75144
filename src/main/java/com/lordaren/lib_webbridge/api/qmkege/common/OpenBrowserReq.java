/*
 * Request carrying a single url string beside the callback name.
 */
package com.lordaren.lib_webbridge.api.qmkege.common;

import web.bridge.CallbackNameHolder;

public class OpenBrowserReq extends CallbackNameHolder {

    public String url;
}
