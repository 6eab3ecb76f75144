/*
 * Slide request holding down and up as strings, each null until set.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.CallbackNameHolder;

public class SetLiveRoomSlideReq extends CallbackNameHolder {
    public String down;
    public String up;
}
