package com.lordaren.lib_webbridge.api.town.openApi;

import web.bridge.CallbackNameHolder;

/**
 * Registers for the world-button double click.
 */
public class OnWorldBtnDoublelClickReq extends CallbackNameHolder {
    public Long id;
}
