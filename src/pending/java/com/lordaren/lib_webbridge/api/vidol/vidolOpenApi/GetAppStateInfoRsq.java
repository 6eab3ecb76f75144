package com.lordaren.lib_webbridge.api.vidol.vidolOpenApi;

import web.bridge.BaseResponse;

/**
 * VIDOL态 App Info 初始化数据获取 rsp
 */
public class GetAppStateInfoRsq extends BaseResponse {

    /**
     * 设备相关信息
     */
    public String deviceInfo;

    public String deviceInfoBase64;

    /**
     * Counterpart of the locale saved by SetAppStateInfo, for example zh_CN or en_US.
     */
    public String locale;

    public String qua;

    public String versionType;
}
