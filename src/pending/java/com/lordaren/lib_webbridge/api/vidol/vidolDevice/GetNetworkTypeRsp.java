package com.lordaren.lib_webbridge.api.vidol.vidolDevice;

import web.bridge.BaseResponse;

/**
 * Boxed Longs let any field the proxy doesn't set stay null.
 */
public class GetNetworkTypeRsp extends BaseResponse {
    public Long mnc;
    public Long status;
    public String userip;
}
