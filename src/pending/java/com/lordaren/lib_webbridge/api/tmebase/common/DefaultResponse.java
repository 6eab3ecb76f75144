package com.lordaren.lib_webbridge.api.tmebase.common;

import web.bridge.BaseResponse;

/**
 * Empty reply body for actions that report only success or failure.
 */
public class DefaultResponse extends BaseResponse {
}
