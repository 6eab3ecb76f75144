package com.lordaren.lib_webbridge.api.qmkege.ktvRoomWidget;

import bridge.BaseReq;

import java.util.ArrayList;

public class KtvObserveImReq extends BaseReq {
    /**
     * Holds untyped JSON values. The list stays empty unless the request JSON sets it.
     */
    public ArrayList<Object> types = new ArrayList<>();
}
