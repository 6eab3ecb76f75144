/*
 * Request body for registering the onMiniGameAuthorize event; it adds no fields to
 * CallbackNameHolder.
 */
package com.lordaren.lib_webbridge.api.qmkege.pagedata;

import web.bridge.CallbackNameHolder;

public class OnMiniGameAuthorizeReq extends CallbackNameHolder {

}
