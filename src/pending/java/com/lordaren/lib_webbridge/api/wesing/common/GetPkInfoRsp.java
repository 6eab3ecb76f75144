package com.lordaren.lib_webbridge.api.wesing.common;

import web.bridge.BaseResponse;

public class GetPkInfoRsp extends BaseResponse {
    public String matchId;
    public String pkId;
    /**
     * These status fields are Long codes, not the ScenesStatus or PkStatus enum types.
     */
    public Long scenesStatus;
    public Long pkStatus;
}
