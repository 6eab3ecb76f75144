/*
 * Single-method interface for stopping an operation; usable as a lambda.
 */
package app.upgrade

fun interface Stoppable {
    fun stop()
}
