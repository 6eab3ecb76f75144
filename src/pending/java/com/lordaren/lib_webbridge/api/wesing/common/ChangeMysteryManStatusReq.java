package com.lordaren.lib_webbridge.api.wesing.common;

import web.bridge.CallbackNameHolder;

public class ChangeMysteryManStatusReq extends CallbackNameHolder {
    /**
     * This is a Boolean wrapper, so it is null, not false, when unset.
     */
    public Boolean unlock;
    public MysteryUserInfo mysteryInfo;
}
