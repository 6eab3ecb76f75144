package com.lordaren.lib_webbridge.api.qmkege.elder;

import web.bridge.BaseResponse;

/**
 * isActive starts at 0L, so a response nobody fills in still carries 0.
 */
public class ElderModeStatusRsp extends BaseResponse {

    //老人模式开启状态
    public Long isActive = 0L;

}
