/*
 * Request with a single Boolean switch, null until set, plus the callback name.
 */
package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.CallbackNameHolder;

public class Enable3DSpatialAudioEffectReq extends CallbackNameHolder {
    public Boolean enable;
}
