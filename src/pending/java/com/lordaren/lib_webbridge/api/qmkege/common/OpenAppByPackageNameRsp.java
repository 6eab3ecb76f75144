package com.lordaren.lib_webbridge.api.qmkege.common;

import web.bridge.BaseResponse;

/**
 * subcode starts at 0. message stays null until assigned.
 */
public class OpenAppByPackageNameRsp extends BaseResponse {

    public Long subcode = 0L; // subcode(NUMBER,返回码, )
    public String message; // message(STRING,返回信息, )
}
