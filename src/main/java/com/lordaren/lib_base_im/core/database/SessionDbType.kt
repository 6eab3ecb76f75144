package com.lordaren.lib_base_im.core.database

import app.chat.db.Filter

/**
 * The ints are persisted values. Only UNKNOWN overrides rejects to return true.
 */
enum class SessionDbType(
    private val mValue: Int,
) : Filter {
    UNKNOWN(-1) {
        override fun rejects(): Boolean {
            return true
        }
    },
    C2C(10),
    GROUP(20);

    val value: Int
        get() = mValue
}
