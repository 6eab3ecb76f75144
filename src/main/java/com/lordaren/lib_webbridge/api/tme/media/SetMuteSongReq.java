/*
 * Request with a Boolean isMute, null unless set, so unboxing it unchecked can throw.
 */
package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.CallbackNameHolder;

public class SetMuteSongReq extends CallbackNameHolder {
    public Boolean isMute;
}
