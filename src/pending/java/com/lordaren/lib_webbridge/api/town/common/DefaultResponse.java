package com.lordaren.lib_webbridge.api.town.common;

import web.bridge.BaseResponse;

/**
 * Reply payload; the default proxy sends it with id unset.
 */
public class DefaultResponse extends BaseResponse {
    public Long id;
}
