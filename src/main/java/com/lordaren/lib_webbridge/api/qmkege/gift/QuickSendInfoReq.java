/*
 * Request parsed from the quickSendGift params. giftId and uid start at 0L, and the other fields
 * stay null when they are absent.
 */
package com.lordaren.lib_webbridge.api.qmkege.gift;

import web.bridge.CallbackNameHolder;

public class QuickSendInfoReq extends CallbackNameHolder {

    public Long giftId = 0L;

    public Long uid = 0L;

    public Long giftType;

    public String data;

    public Long scene;

    public String ugcid;

    public String _actTag;

}
