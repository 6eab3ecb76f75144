/*
 * Callback receiving the exception of a failed operation; usable as a lambda.
 */
package app.upgrade

fun interface ErrorCallback {
    fun onError(exception: Exception)
}
