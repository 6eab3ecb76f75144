package app.flow

import flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

/*
 * Rethrows the exception unless it was thrown for [owner]
 */
public fun AbortFlowException.checkOwnership(owner: FlowCollector<*>) {
    // Identity comparison, so another collector's abort propagates to its own catch site.
    if (this.owner !== owner) throw this
}
