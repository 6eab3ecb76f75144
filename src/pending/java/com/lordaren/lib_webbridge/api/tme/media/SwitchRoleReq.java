package com.lordaren.lib_webbridge.api.tme.media;

import java.util.ArrayList;

import web.bridge.CallbackNameHolder;

public class SwitchRoleReq extends CallbackNameHolder {
    /**
     * Starts as an empty list, so it is never null in a new instance.
     */
    public ArrayList<SingerInfo> singers = new ArrayList<>();
}
