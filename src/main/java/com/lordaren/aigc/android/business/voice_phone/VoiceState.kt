package com.lordaren.aigc.android.business.voice_phone

enum class VoiceState {
    /**
     * VOICE_NULL is declared first, so its ordinal is 0.
     */
    VOICE_NULL,
    VOICE_STATE_STOP,       // 结束通话
    VOICE_STATE_CONNECTING, // 建立连接中
    VOICE_STATE_START,     // 播放开场白
    VOICE_STATE_AI_SPEAK,   // AI说话
    VOICE_STATE_WAIT_AI_REPLY,    // 等待AI说话
    VOICE_STATE_USER_SPEAK, // 用户说话
    VOICE_STATE_WAIT_STOP   // 准备结束通话
}
