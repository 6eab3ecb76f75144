package com.lordaren.lib_webbridge.api.wesing.wnsConfig;

import web.bridge.BaseResponse;

/**
 * config reaches the page as data.config on success.
 */
public class GetConfigRes extends BaseResponse {
    public String config;
}
