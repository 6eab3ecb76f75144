/*
 * Carries a filter over SessionModel; the default accepts every session.
 */
package com.lordaren.lib_base_im.contract

import com.lordaren.lib_base_im.models.SessionModel

class KIMMessageOptions(
    val filterPredicate: (SessionModel) -> Boolean = { true },
)
