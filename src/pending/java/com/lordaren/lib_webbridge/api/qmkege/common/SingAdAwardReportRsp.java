package com.lordaren.lib_webbridge.api.qmkege.common;

import web.bridge.BaseResponse;

/**
 * result has no default, so it stays null until assigned.
 */
public class SingAdAwardReportRsp extends BaseResponse {

    public Long result; // result(ENUM,返回结果：0 success 1 fail, 枚举值: SingAdAwardReportResult)
}
