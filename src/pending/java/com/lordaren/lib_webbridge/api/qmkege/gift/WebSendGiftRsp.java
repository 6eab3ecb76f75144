package com.lordaren.lib_webbridge.api.qmkege.gift;

import web.bridge.BaseResponse;

/**
 * Sent under "data". The reward and gift info objects stay null unless the handler fills them.
 */
public class WebSendGiftRsp extends BaseResponse {

    public Long sendGiftReturnCode = 0L;

    public String sendGiftReturnMessage;

    public WebSendGiftRspChipReward sendGiftReturnChipReward;

    public WebSendGiftRspGiftInfo sendGiftReturnGiftInfo;

}
