package com.lordaren.lib_webbridge.api.qmkege.gift;

import web.bridge.BaseResponse;

/**
 * Sent to the page under "data". subcode stays 0 unless the handler sets it.
 */
public class SendGiftUniPayRsp extends BaseResponse {

    public Long subcode = 0L;

    public String msg;

}
