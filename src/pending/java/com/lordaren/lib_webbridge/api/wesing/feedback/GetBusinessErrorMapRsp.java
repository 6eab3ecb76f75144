package com.lordaren.lib_webbridge.api.wesing.feedback;

import web.bridge.BaseResponse;

/**
 * 反馈相关接口
 */
public class GetBusinessErrorMapRsp extends BaseResponse {

    /**
     * Typed as Object, so the map's JSON shape is not fixed by this class.
     */
    public Object data;

}
