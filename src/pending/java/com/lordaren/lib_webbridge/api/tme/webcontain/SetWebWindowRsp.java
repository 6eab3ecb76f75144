package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.BaseResponse;

public class SetWebWindowRsp extends BaseResponse {
    /**
     * Both values start at 0L unless the handler fills them in.
     */
    public Long safeBottom = 0L;
    public Long statusBarHeight = 0L;
}
