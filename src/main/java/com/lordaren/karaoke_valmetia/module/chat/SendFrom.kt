package com.lordaren.karaoke_valmetia.module.chat

/**
 * Tags where an outgoing message was sent from, each with a private numeric value of 6, 7 or 8.
 */
enum class SendFrom(private val mValue: Long) {
    /**
     * 正常发送
     */
    NORMAL(6),
    /**
     * 快捷回复
     */
    QUICK_TIPS(7),
    /**
     * 快捷话题
     */
    QUICK_TOPIC_DIALOG(8);
}
