package com.lordaren.lib_webbridge.api.qmkege.common;

import web.bridge.BaseResponse;

/**
 * result is a Long, while ExposureEvvivoRspResult constants are int values.
 */
public class ExposureEvvivoRsp extends BaseResponse {

    public Long result; // result(ENUM,返回结果：0 success 1 fail, 枚举值: ExposureEvvivoRspResult)
}
