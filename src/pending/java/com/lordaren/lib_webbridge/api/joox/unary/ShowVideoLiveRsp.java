package com.lordaren.lib_webbridge.api.joox.unary;

import web.bridge.BaseResponse;

/**
 * Declares no fields of its own beyond what BaseResponse provides.
 */
public class ShowVideoLiveRsp extends BaseResponse {

    public ShowVideoLiveRsp() {
    }

}
