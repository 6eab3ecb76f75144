package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.BaseResponse;

public class InviteOldAnchorPkRsp extends BaseResponse {
    /**
     * res starts at 0L, so an unset result reads as 0; msg stays null.
     */
    public Long res = 0L;
    public String msg;
}
