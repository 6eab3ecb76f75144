/*
 * Request naming the popup to query by a single string id.
 */
package com.lordaren.lib_webbridge.api.wesing.common;

import web.bridge.CallbackNameHolder;

public class GetPopInfoReq extends CallbackNameHolder {
    public String id;
}
