package com.lordaren.lib_webbridge.api.tme.magicBrush;

import java.util.ArrayList;

import web.bridge.CallbackNameHolder;

public class MagicBrushMultiReq extends CallbackNameHolder {

    public Long timeout = 0L;
    /**
     * urls starts as an empty list; timeout defaults to 0.
     */
    public ArrayList<MagicBrushReq> urls = new ArrayList<>();
}
