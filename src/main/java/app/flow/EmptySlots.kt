/*
 * Shares one zero-length array of nullable continuations, so "nothing to resume" needs no new
 * allocation.
 */
package app.flow

import kotlin.coroutines.Continuation

@JvmField
val EMPTY: Array<Continuation<Unit>?> = arrayOfNulls(0)
