package com.lordaren.lib_webbridge.api.wesing.common;

import web.bridge.BaseResponse;

/**
 * Has only BaseResponse fields; setting the block returns no data.
 */
public class PopSetBlockRsp extends BaseResponse {
}
