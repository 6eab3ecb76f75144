package com.lordaren.lib_webbridge.api.qmkege.common;

import web.bridge.BaseResponse;

/**
 * Holds only resultContent, which stays null until assigned.
 */
public class OpenKeyBoardRsp extends BaseResponse {

    public String resultContent; // resultContent(STRING,返回内容, )
}
