/*
 * Contract for pushing the onAiSameVoiceAudioLoadResult event with a typed message.
 */
package com.lordaren.lib_webbridge.api.qmkege.aiSing;

public interface AiSingEvent {
    /**
     * 发送onAiSameVoiceAudioLoadResult通知
     */
    public void sendonAiSameVoiceAudioLoadResult(OnAiSameVoiceAudioLoadResultRspEventMsg response);
}
