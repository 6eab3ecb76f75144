/*
 * Type codes for the player: 0x1, 0x2, 4, 8, 0x10, 0x20, 0x40 and 0x80.
 */
package com.lordaren.lib_webbridge.api.qmkege.aiSing;

/** AI单演mid 枚举类型 */
public interface AiSingPlayerType {
    //微调音频，客户端用于试听样本音频
    int emReferenceAudioAudition = 4;
    //临时的
    int emReferenceAudioAuditionNotSegment = 8;
    //微调参考音频
    int emReferenceAudioSegment = 0x1;
    /**
     * All eight values are distinct powers of two, 1 through 128, so each one occupies its own
     * bit.
     */
    int emReferenceAudioNotSegment = 0x2;
    //专业参考音频
    int emReferenceAudioProfession = 0x10;
    int emReferenceAudioAuditionProfession = 0x20;
    //完整录唱
    int emReferenceAudioPerfection = 0x40;
    //完整录唱试听（获奖作品）
    int emReferenceAudioAuditionPerfection = 0x80;
}
