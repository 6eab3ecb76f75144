package com.lordaren.lib_webbridge.api.qmkege.ktvRoomInQmusic;

import web.bridge.BridgeEmpty;

public class KgAccountLoginStateChangeRspEventMsg extends BridgeEmpty {

    /**
     * Equals KTVROOMINQMUSICMODULE_EVENT_1 in KtvRoomInQmusicModuleEventDefault; keep both
     * identical.
     */
    public static final String EVENT_NAME = "kgAccountLoginStateChangeEvent";

    /**
     * 登录信息对象
     */
    public KgLoginInfo kgLoginInfo;
}
