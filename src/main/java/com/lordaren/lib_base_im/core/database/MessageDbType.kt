package com.lordaren.lib_base_im.core.database

import app.chat.db.Filter

/**
 * The ints are persisted values; never change or reuse them. Only CMD overrides rejects to
 * return true.
 */
enum class MessageDbType(
    private val mValue: Int,
) : Filter {
    UNKNOWN(-1),
    NONE(0),
    TEXT(1),
    PHOTO(2),
    VOICE(3),
    CALL_AUDIO(4),
    CALL_VIDEO(5),
    CUSTOM(100),
    SYSTEM_MSG(200),
    CUSTOM_SYSTEM_MSG(201),
    CMD(300) {
        override fun rejects(): Boolean {
            return true
        }
    };

    val value: Int
        get() = mValue
}
