package com.lordaren.lib_webbridge.api.atum.boobgoose;

import web.bridge.BaseResponse;

/**
 * Adds no members of its own to BaseResponse.
 */
public class DefaultResponse extends BaseResponse {
}
