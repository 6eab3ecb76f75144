package adapter

import androidx.arch.core.util.Function

/**
 * Adapts a Kotlin function to [Function].
 */
internal class FunctionAdapter constructor(private val function: (Any?) -> Any?) : Function<Any?, Any?> {
    /**
     * Passes the input straight to the wrapped function, null included.
     */
    override fun apply(input: Any?): Any? = function(input)
}
