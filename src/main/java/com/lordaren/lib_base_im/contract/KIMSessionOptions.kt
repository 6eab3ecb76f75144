/*
 * Pairs a session filter that accepts all by default with an optional comparator that defaults to
 * null.
 */
package com.lordaren.lib_base_im.contract

import com.lordaren.lib_base_im.models.SessionModel
import java.util.Comparator

class KIMSessionOptions(
    val filterPredicate: (SessionModel) -> Boolean = { true },
    val sortComparator: Comparator<SessionModel>? = null,
)
