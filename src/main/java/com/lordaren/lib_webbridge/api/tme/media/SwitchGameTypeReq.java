/*
 * Request payload holding one game type code, which has no default and may be null.
 */
package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.CallbackNameHolder;

public class SwitchGameTypeReq extends CallbackNameHolder {
    public Long gameType;
}
