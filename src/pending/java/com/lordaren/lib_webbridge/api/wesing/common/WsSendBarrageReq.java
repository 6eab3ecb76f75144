package com.lordaren.lib_webbridge.api.wesing.common;

import web.bridge.CallbackNameHolder;

public class WsSendBarrageReq extends CallbackNameHolder {
    public Barrage barrage;
    /**
     * The times are Strings, not numbers, so parse them before comparing.
     */
    public String startTime;
    public String endTime;
    public String actId;
    public String targetUid;
    public Object mapExt;
}
