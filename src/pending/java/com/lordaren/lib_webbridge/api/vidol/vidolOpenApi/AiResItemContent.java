package com.lordaren.lib_webbridge.api.vidol.vidolOpenApi;

import web.bridge.BaseModel;

public class AiResItemContent extends BaseModel {

    /**
     * Defaults to 0, which the AiResItem comment lists as text.
     */
    public Long uContentFormat = 0L;

    /**
     * 不需要处理，根据content_format 代表类型获取strContent 内容
     */
    public String strContent;
}
