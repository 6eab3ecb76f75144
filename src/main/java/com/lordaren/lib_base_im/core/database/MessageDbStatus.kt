package com.lordaren.lib_base_im.core.database

import app.chat.db.Guard

/**
 * Only LOCAL and LOCAL_PREPARED override accepts to return false; REMOTE keeps the Guard default.
 */
enum class MessageDbStatus(
    private val mValue: Int,
) : Guard {
    REMOTE(0),
    LOCAL(-11) {
        override fun accepts(): Boolean {
            return false
        }
    },
    LOCAL_PREPARED(-12) {
        override fun accepts(): Boolean {
            return false
        }
    };

    val value: Int
        get() = mValue
}
