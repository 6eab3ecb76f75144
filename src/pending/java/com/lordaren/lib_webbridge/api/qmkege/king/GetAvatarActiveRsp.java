package com.lordaren.lib_webbridge.api.qmkege.king;

import web.bridge.BaseResponse;

/**
 * On a new instance, status starts at 0 rather than null.
 */
public class GetAvatarActiveRsp extends BaseResponse {
    public Long status = 0L;
}
