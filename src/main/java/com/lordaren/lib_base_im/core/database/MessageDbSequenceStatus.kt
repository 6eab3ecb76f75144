/*
 * Maps three message sequence states to integer codes, which are exposed through value.
 */
package com.lordaren.lib_base_im.core.database

enum class MessageDbSequenceStatus(
    private val mValue: Int,
) {
    FIRST(0),
    HAS_BEFORE(1),
    LOSE_BEFORE(-1);

    val value: Int
        get() = mValue
}
