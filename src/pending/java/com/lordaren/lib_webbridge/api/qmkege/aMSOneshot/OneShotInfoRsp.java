package com.lordaren.lib_webbridge.api.qmkege.aMSOneshot;

import java.util.HashMap;

import web.bridge.BaseResponse;

/**
 * Reply for a one-shot info query. data is a raw map, so its keys and value types are not fixed
 * here.
 */
public class OneShotInfoRsp extends BaseResponse {
    public HashMap data;
}
