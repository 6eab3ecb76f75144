package com.lordaren.lib_webbridge.api.qmkege.common;

import web.bridge.BaseResponse;

public class OpenRecordStayDialogRsp extends BaseResponse {

    public Long result; // result(ENUM,返回结果：0 success 1 fail, 枚举值: OpenRecordStayDialogResult)
}
