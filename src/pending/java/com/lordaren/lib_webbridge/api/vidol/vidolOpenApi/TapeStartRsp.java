package com.lordaren.lib_webbridge.api.vidol.vidolOpenApi;

import web.bridge.BaseResponse;

/**
 * VIDOL态 录越狱(屏,音频,视频)   rsp
 */
public class TapeStartRsp extends BaseResponse {

    /**
     * msg 返回信息
     */
    public String msg;

    /**
     * Defaults to 0, as in AsrStartRsp; msg has no default.
     */
    public Long returnCode = 0L;
}
