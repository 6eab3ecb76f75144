package com.lordaren.lib_webbridge.api.playlet.common;

import web.bridge.BaseResponse;

/**
 * The coordinates are carried as strings; both stay null unless set.
 */
public class GetLbsCityRsp extends BaseResponse {

    public String longitude;
    public String latitude;
}
