package com.lordaren.lib_webbridge.api.qmkege.common;

import web.bridge.BaseResponse;

/**
 * Holds only rspData, which stays null until assigned.
 */
public class OpenSecurityRsp extends BaseResponse {

    public String rspData; // rspData(STRING,返回数据, )
}
