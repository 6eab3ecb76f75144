package com.lordaren.lib_webbridge.api.tme.device;

import web.bridge.BaseResponse;

/**
 * Returns key and host alongside data, so the caller can match the reply to its read.
 */
public class ReadDataRsp extends BaseResponse {
    /**
     * 本地存储空间key
     */
    public String key;
    /**
     * 本地存储空间host
     */
    public String host;
    /**
     * 本地存储空间值
     */
    public String data;
}
