package com.lordaren.lib_webbridge.api.tme.device;

import web.bridge.BaseResponse;

/**
 * systemLbsStatus has no default, so it stays null unless the request set checkSystemLbs to 1.
 */
public class CheckLbsOpenRsp extends BaseResponse {

    /**
     * @see CheckLbsOpenStatus
     * app的定位配置，必须字段
     */
    public Long appLbsStatus;
    /**
     * 系统定位配置，仅当请求的checkSystemLbs为1时，此字段才存在
     * @see CheckLbsOpenStatus
     */
    public Long systemLbsStatus;
    /**
     * @see CheckLbsOpenReason
     * 可以针对原因展示不同的提示
     */
    public Long reason;

}
