/*
 * Request body for the flow-card purchase notification, describing a gift by id, count and type
 * plus a ugcId string.
 */
package com.lordaren.lib_webbridge.api.qmkege.pagedata;

import web.bridge.CallbackNameHolder;

public class NotifyFlowCardBuyReq extends CallbackNameHolder {

    /**
     * 礼物id
     */
    public Long giftId;

    /**
     * 礼物数量
     */
    public Long giftNum;

    /**
     * 礼物类型
     */
    public Long emGiftType;

    public String ugcId;

    /**
     * The numeric fields start at 0, so keys missing from the JSON read as 0 instead of null.
     */
    public NotifyFlowCardBuyReq() {
        giftId = 0L;
        giftNum = 0L;
        emGiftType = 0L;
    }
}
