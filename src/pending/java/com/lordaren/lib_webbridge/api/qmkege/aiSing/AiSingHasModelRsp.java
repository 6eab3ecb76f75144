package com.lordaren.lib_webbridge.api.qmkege.aiSing;

import web.bridge.BaseResponse;

/**
 * Boxed Boolean, so null is possible besides true and false.
 */
public class AiSingHasModelRsp extends BaseResponse {
    //## true为模型存在
    public Boolean yes;
}
