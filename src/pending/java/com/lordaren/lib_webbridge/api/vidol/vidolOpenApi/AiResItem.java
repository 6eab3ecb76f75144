package com.lordaren.lib_webbridge.api.vidol.vidolOpenApi;

import web.bridge.BaseModel;

/**
 * The format code that picks the content type is content.uContentFormat.
 */
public class AiResItem extends BaseModel {

    /**
     * ContentType:多模态消息( 0-文本；1-图片；2-音频；3-视频)
     */
    public AiResItemContent content;
}
