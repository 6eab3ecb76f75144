package com.lordaren.lib_webbridge.api.vidol.vidolOpenApi;

import web.bridge.BaseResponse;

public class GetThirdAccountInfo extends BaseResponse {


    /**
     * The only field beyond BaseResponse, and it is null until a handler sets it.
     */
    public String nickName;
}
