package com.lordaren.lib_webbridge.api.qmkege.player;

import web.bridge.BaseResponse;

/**
 * state has no default and stays null until a handler sets it.
 */
public class GetPlayingStateRsp extends BaseResponse {


    /**
     * 播放状态
     */
    public java.lang.Long state;

}
