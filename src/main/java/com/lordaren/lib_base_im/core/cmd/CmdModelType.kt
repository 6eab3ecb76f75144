package com.lordaren.lib_base_im.core.cmd

/**
 * Codes are not in declaration order (4 comes before 3), so use mValue, never the ordinal.
 */
enum class CmdModelType(private val mValue: Int) {
    UNKNOWN(-1),
    MSG_UPDATE(1),   // 消息更新
    MSG_DELETE(2),   // 消息删除
    MSG_BATCH_DELETE(4),   // 消息批量删除
    MSG_REVOKE(3), // 消息撤回
    SESSION_DELETE(20),   // 会话删除
    SESSION_CLEAR(21),   // 会话清空
    SESSION_HIDE(22),   // 会话隐藏
    SESSION_UPDATE(30); // 会话更新
}
