/*
 * Wraps a continuation so it reports a different coroutine context while passing every result
 * unchanged to the delegate. For stack-frame chains it names the delegate as its caller frame when
 * the delegate is one, and it adds no stack trace element of its own.
 */
package app.flow

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

internal class ContinuationWrapper<T>(private val delegate: Continuation<T>, override val context: CoroutineContext) : Continuation<T>, CoroutineStackFrame {
    override val callerFrame: CoroutineStackFrame?
        get() = delegate as? CoroutineStackFrame

    override val stackTraceElement: StackTraceElement?
        get() = null

    override fun resumeWith(result: Result<T>) {
        delegate.resumeWith(result)
    }
}
