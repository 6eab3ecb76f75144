package com.lordaren.lib_webbridge.api.town.openApi;

import web.bridge.CallbackNameHolder;

/**
 * User info the page changed.
 */
public class SyncUserInfoReq extends CallbackNameHolder {
}
