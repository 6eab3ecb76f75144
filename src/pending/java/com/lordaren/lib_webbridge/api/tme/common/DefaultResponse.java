package com.lordaren.lib_webbridge.api.tme.common;

import web.bridge.BaseResponse;

/**
 * Adds no fields to BaseResponse.
 */
public class DefaultResponse extends BaseResponse {}
