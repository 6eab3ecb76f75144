/*
 * Parsed sendGiftSucceed params, plus the inherited callback name that the page's reply is sent
 * to.
 */
package com.lordaren.lib_webbridge.api.vidol.pay;

import web.bridge.CallbackNameHolder;

public class SendGiftSucceedReq extends CallbackNameHolder {
    public String giftCover;
    public String giftId;
    public String giftName;
    public Long giftType;
}
