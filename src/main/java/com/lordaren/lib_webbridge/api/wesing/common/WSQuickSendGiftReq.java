/*
 * Request for a quick gift send: the target user, gift identity, price and count, plus the source
 * module, backpack strategy, tab and display data.
 */
package com.lordaren.lib_webbridge.api.wesing.common;

import web.bridge.CallbackNameHolder;

public class WSQuickSendGiftReq extends CallbackNameHolder {
    public String targetUid;
    public String targetNickname; //目标用户名称
    /**
     * Id, price and count are Strings, unlike the Long fields of Gift, so any arithmetic on them
     * needs parsing first.
     */
    public String giftId;
    public String giftPrice;
    public String giftNum;
    /**
     * ext is an untyped Object, so its shape depends on what the web side sends.
     */
    public Object ext;
    public Long fromType;       //赠送礼物的来源模块，取值见WSQuickSendGiftFromType
    public Long backpackCondition;      //背包策略，取值见WSQuickSendGiftCondition
    public Long giftTab;        //定制、背包、粉丝、贵族等tab
    public String giftName;     //礼物名称
    /**
     * consumptionFromType is a String, separate from the Long fromType above it.
     */
    public String consumptionFromType;
    public String giftFlashUrl;
    public String giftLogo;                 //礼物logo地址
    public Long giftType; // 礼物类型
}
