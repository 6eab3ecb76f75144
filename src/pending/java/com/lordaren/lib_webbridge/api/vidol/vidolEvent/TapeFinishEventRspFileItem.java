package com.lordaren.lib_webbridge.api.vidol.vidolEvent;

import web.bridge.BaseModel;

/**
 * One entry of TapeFinishEventRspEventMsg.file_urls; url and key default to null.
 */
public class TapeFinishEventRspFileItem extends BaseModel {
    public String url;

    public String key;
}
