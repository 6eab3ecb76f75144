/*
 * Request body for teenModeStatusChanged, holding the teen mode state as a Long.
 */
package com.lordaren.lib_webbridge.api.playlet.setting;

import web.bridge.CallbackNameHolder;

public class TeenModeStatusChangedReq extends CallbackNameHolder {

    /**
     * 青少年模式状态
     */
    public Long teenMode = 0L;
}
