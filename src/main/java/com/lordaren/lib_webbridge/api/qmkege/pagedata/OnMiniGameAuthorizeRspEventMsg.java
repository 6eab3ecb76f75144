/*
 * Payload of the onMiniGameAuthorize event, whose status defaults to 0; EVENT_NAME is the key the
 * page-data handler registers and unregisters.
 */
package com.lordaren.lib_webbridge.api.qmkege.pagedata;

import web.bridge.BridgeEmpty;

/**
 * callback
 */
public class OnMiniGameAuthorizeRspEventMsg extends BridgeEmpty {

    public static final String EVENT_NAME = "onMiniGameAuthorize";

    /**
     * 小游戏的结果状态
     */
    public Long status;

    public OnMiniGameAuthorizeRspEventMsg() {
        status = 0L;
    }
}
