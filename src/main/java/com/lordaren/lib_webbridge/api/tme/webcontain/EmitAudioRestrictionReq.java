/*
 * Holds an audio restriction state as a number that starts at 0.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.CallbackNameHolder;

/**
 * 音频限制状态
 */
public class EmitAudioRestrictionReq extends CallbackNameHolder {

    public Long audioState = 0L;
}
