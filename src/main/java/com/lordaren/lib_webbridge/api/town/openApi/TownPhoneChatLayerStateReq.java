package com.lordaren.lib_webbridge.api.town.openApi;

import web.bridge.CallbackNameHolder;

/**
 * Registers for chat-layer state changes.
 */
public class TownPhoneChatLayerStateReq extends CallbackNameHolder {
    public Long id;
}
