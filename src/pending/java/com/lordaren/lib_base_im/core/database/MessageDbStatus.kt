package com.lordaren.lib_base_im.core.database

import app.chat.db.Guard

/**
 * Only LOCAL and LOCAL_PREPARED override isPassed to return false; REMOTE keeps the Guard default.
 */
enum class MessageDbStatus(
    private val mValue: Int,
) : Guard {
    REMOTE(0),
    LOCAL(-11) {
        override fun isPassed(): Boolean {
            return false
        }
    },
    LOCAL_PREPARED(-12) {
        override fun isPassed(): Boolean {
            return false
        }
    };

    val value: Int
        get() = mValue
}
