/*
 * Request model holding the reported elder-mode state, defaulting to 0.
 */
package com.lordaren.lib_webbridge.api.qmkege.elder;

import web.bridge.CallbackNameHolder;

public class ElderModeStatusReq extends CallbackNameHolder {

    //老人模式开启状态
    public Long isActive = 0L;

}
