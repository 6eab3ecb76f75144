/*
 * Request data for doActionWebview: a url plus CallbackNameHolder's fields.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.CallbackNameHolder;

public class WebviewReq extends CallbackNameHolder {

    public String url;

}
