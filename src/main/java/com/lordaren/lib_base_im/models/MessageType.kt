package com.lordaren.lib_base_im.models

/**
 * UNKNOWN and NONE are the only kinds created with mIsAllowSend false.
 */
enum class MessageType constructor(private val mIsAllowSend:Boolean) {
    UNKNOWN(false), // 未知类型消息
    NONE(false),
    TEXT(true), // 文本消息
    PHOTO(true), // 图片消息
    VOICE(true), // 音频消息
    CALL_AUDIO(true), // 语音通话消息
    CALL_VIDEO(true), // 视频通话消息
    CUSTOM(true), // 自定义消息
    SYSTEM_MSG(true),
    CUSTOM_SYSTEM_MSG(true); // 自定义系统消息
}
