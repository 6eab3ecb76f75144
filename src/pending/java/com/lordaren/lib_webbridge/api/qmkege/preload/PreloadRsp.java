package com.lordaren.lib_webbridge.api.qmkege.preload;

import web.bridge.BaseResponse;

/**
 * Reply of "load". isPreload has no default and stays null unless it is set, while subcode starts
 * at 0.
 */
public class PreloadRsp extends BaseResponse {
    // 是否已预加载
    public Boolean isPreload;

    public Long subcode = 0L;
}
