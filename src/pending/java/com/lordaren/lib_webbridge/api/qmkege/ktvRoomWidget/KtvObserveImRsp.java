package com.lordaren.lib_webbridge.api.qmkege.ktvRoomWidget;

import bridge.BaseRsp;

public class KtvObserveImRsp extends BaseRsp {
    /**
     * The plugin serializes the whole response under "data", so this field appears as data.data in
     * the reply.
     */
    public Object data;
}
