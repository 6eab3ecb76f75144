package com.lordaren.lib_webbridge.api.town.openApi;

import web.bridge.CallbackNameHolder;

/**
 * Sets teen mode: 1 on, 0 off.
 */
public class SetTeenModeStatusReq extends CallbackNameHolder {
    public Long bInTeenMode;
}
