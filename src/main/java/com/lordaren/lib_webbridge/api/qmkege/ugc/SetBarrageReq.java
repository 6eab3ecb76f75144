/*
 * Holds the setBarrageSwitch request, where data is the requested switch value as a Long and stays
 * null if the JSON omits it.
 */
package com.lordaren.lib_webbridge.api.qmkege.ugc;

import web.bridge.CallbackNameHolder;

public class SetBarrageReq extends CallbackNameHolder {
    public Long data;
}
