package com.lordaren.lib_webbridge.api.qmkege.pagedata;

import web.bridge.BaseResponse;

/**
 * callback
 */
public class NotifyFlowCardBuyRsp extends BaseResponse {

    public Long subcode;

    /**
     * subcode starts at 0 rather than null.
     */
    public NotifyFlowCardBuyRsp() {
        subcode = 0L;
    }
}
