package com.lordaren.lib_webbridge.api.qmkege.pagedata;

import web.bridge.BaseResponse;

/**
 * status starts at 0; message stays null unless set.
 */
public class VipResumeDeliverRsp extends BaseResponse {
    public Long status = 0L;
    public String message;
}
