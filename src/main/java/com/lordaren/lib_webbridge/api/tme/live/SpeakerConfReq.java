/*
 * Bridge request holding one config string together with the inherited callback name.
 */
package com.lordaren.lib_webbridge.api.tme.live;

import web.bridge.CallbackNameHolder;

public class SpeakerConfReq extends CallbackNameHolder {
    public String config;
}
