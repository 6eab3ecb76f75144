/*
 * Request payload for an audio effect, carrying one nullable Long audioEffectType.
 */
package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.CallbackNameHolder;

public class OcrPlayAudioEffectReq extends CallbackNameHolder {
    public Long audioEffectType;
}
