/*
 * Request body for registering the onJumpToMusichallRoute event; it adds no fields to
 * CallbackNameHolder.
 */
package com.lordaren.lib_webbridge.api.qmkege.musichall;

import web.bridge.CallbackNameHolder;

public class OnJumpToMusichallReq extends CallbackNameHolder {

}
