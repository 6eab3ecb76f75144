package com.lordaren.lib_webbridge.api.vidol.vidolOpenApi;

import web.bridge.BaseResponse;

/**
 * VIDOL态 获取版本信息 rsp
 */
public class GetCommonInfoRsp extends BaseResponse {

    /**
     * Boxed Boolean with no default, so it is null until set; check before unboxing.
     */
    public Boolean isInternalVersion;

    public Boolean isLatestVersion;

    /**
     * 当前版本号
     */
    public String version;
}
