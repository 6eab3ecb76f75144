/*
 * Event payload sent under the name OnCloseBtnShowEvent, carrying whether small-screen mode
 * applies.
 */
package com.lordaren.lib_webbridge.api.qmkege.ktvRoom;

import web.bridge.BridgeEmpty;

public class OnCloseBtnShowEventRspEventMsg extends BridgeEmpty {

    public static final String EVENT_NAME = "OnCloseBtnShowEvent";

    /**
     * 是否小屏模式
     */
    public Boolean isSmallScreen;

}
