/*
 * Event message sent under onAiSameVoiceAudioLoadResult, carrying mid, trainTaskId, audioType and
 * code.
 */
package com.lordaren.lib_webbridge.api.qmkege.aiSing;

import web.bridge.BridgeEmpty;

/** 同声翻唱模型下载结果 */
public class OnAiSameVoiceAudioLoadResultRspEventMsg extends BridgeEmpty{
    public static final String EVENT_NAME = "onAiSameVoiceAudioLoadResult";

    public String mid;
    /**
     * Named trainTaskId here, whereas the player event classes use strTrainTaskId.
     */
    public String trainTaskId;
    public Long audioType = 0L;
    /**
     * Unlike audioType, code has no default, so it is null until set.
     */
    public Long code;
}
