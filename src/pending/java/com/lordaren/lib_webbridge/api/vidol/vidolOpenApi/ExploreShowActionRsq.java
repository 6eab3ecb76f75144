package com.lordaren.lib_webbridge.api.vidol.vidolOpenApi;

import web.bridge.BaseResponse;

/**
 * VIDOL态 探索卡片显示 rsp
 */
public class ExploreShowActionRsq extends BaseResponse {

}
