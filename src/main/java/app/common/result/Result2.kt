/*
 * Holds either a success value or a failure error, with checks and nullable accessors for each
 * side.
 */
package app.common.result

sealed class Result2<out V, out E> {
    data class Success<V>(val value: V) : Result2<V, Nothing>()
    data class Failure<E>(val error: E) : Result2<Nothing, E>()

    val isSuccess get() = this is Success
    val isFailure get() = this is Failure

    fun valueOrNull(): V? = (this as? Success)?.value

    fun errorOrNull(): E? = (this as? Failure)?.error
}
