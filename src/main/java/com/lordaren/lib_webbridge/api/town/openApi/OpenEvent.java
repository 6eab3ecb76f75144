package com.lordaren.lib_webbridge.api.town.openApi;

import web.bridge.BridgeEmpty;

/**
 * Events the town open API sends to a page.
 */
public interface OpenEvent {
    void sendwebandonWorldBtnDoublelClick(BridgeEmpty msg);

    void sendwebandTownPhoneChatLayerState(BridgeEmpty msg);
}
