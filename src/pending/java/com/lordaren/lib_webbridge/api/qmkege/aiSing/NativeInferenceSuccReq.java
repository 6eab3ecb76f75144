package com.lordaren.lib_webbridge.api.qmkege.aiSing;

import web.bridge.BaseResponse;

/**
 * Extends BaseResponse and carries only draftId, which has no default.
 */
public class NativeInferenceSuccReq extends BaseResponse {
    /**
     * 草稿的唯一标识，个人信息中“全部草稿”列表里可以见到这个draftId
     */
    public String draftId;
}
