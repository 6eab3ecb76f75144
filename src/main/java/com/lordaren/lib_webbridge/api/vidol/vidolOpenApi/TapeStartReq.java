package com.lordaren.lib_webbridge.api.vidol.vidolOpenApi;

import web.bridge.CallbackNameHolder;

/**
 * VIDOL态 录越狱(屏,音频,视频)   request
 */
public class TapeStartReq extends CallbackNameHolder {

    /**
     * 是否清除其他录屏
     */
    public Boolean isClear;
}
