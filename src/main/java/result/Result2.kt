/*
 * Holds either a success value of type T or an error value of type U.
 */
package result

sealed class Result2<out T, out U> {
    data class Success<T, U>(val value: T) : Result2<T, U>()
    data class Error<T, U>(val value: U) : Result2<T, U>()
}
