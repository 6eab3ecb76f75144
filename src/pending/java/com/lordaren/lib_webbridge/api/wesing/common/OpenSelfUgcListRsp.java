package com.lordaren.lib_webbridge.api.wesing.common;

import web.bridge.BaseResponse;

public class OpenSelfUgcListRsp extends BaseResponse {
}
