/*
 * Empty request type for registering TownStateEvent; the default handler only logs it.
 */
package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.CallbackNameHolder;

public class TownStateEventReq extends CallbackNameHolder {


}
