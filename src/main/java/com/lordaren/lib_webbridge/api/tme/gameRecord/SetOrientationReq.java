/*
 * Gson-decoded payload of setOrientation. orientation is a boxed Long and stays null when the JSON
 * omits it.
 */
package com.lordaren.lib_webbridge.api.tme.gameRecord;

import web.bridge.CallbackNameHolder;

public class SetOrientationReq extends CallbackNameHolder {

    public Long orientation;
}
