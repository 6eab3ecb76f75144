package com.lordaren.lib_webbridge.api.qmkege.ktvRoomInQmusic;

import web.bridge.BridgeEmpty;

public class KgAccountWebKeyChangeRspEventMsg extends BridgeEmpty {

    /**
     * Equals KTVROOMINQMUSICMODULE_EVENT_2 in KtvRoomInQmusicModuleEventDefault; keep both
     * identical.
     */
    public static final String EVENT_NAME = "kgAccountWebKeyChangeEvent";

    /**
     * 登录信息对象
     */
    public KgLoginInfo kgLoginInfo;
}
