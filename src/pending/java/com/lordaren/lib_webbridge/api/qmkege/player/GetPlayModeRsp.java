package com.lordaren.lib_webbridge.api.qmkege.player;

import web.bridge.BaseResponse;

/**
 * mode has no default and stays null until a handler sets it.
 */
public class GetPlayModeRsp extends BaseResponse {


    /**
     * 播放模式
     */
    public java.lang.Long mode;

}
