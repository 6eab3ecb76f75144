/*
 * Empty event message whose EVENT_NAME keys theme-update event registration and removal.
 */
package com.lordaren.lib_webbridge.api.qmkege.ktvRoomInQmusic;

import web.bridge.BridgeEmpty;

//主题切换事件
public class QmSkinThemeUpdateEventRspEventMsg extends BridgeEmpty {
    public static final String EVENT_NAME = "QmSkinThemeUpdateEvent";
}
