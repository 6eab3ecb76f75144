package com.lordaren.lib_webbridge.api.qmkege.aiSing;

import web.bridge.BaseResponse;

/**
 * code starts at 0L, and message stays null unless set.
 */
public class AiSingDownloadProductRsp extends BaseResponse {
    public Long code = 0L;
    //## 错误描述
    public String message;
}
