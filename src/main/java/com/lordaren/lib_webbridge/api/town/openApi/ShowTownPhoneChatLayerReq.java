package com.lordaren.lib_webbridge.api.town.openApi;

import web.bridge.CallbackNameHolder;

/**
 * Opens the chat layer with one user.
 */
public class ShowTownPhoneChatLayerReq extends CallbackNameHolder {
}
