/*
 * Play mode request; mode has no default and stays null unless set.
 */
package com.lordaren.lib_webbridge.api.qmkege.player;

import web.bridge.CallbackNameHolder;

public class SetPlayModeReq extends CallbackNameHolder {

    public Long mode;

}
