/*
 * Async result handle: completion check, timed nullable get, and completion listeners.
 */
package im.api

interface Future2<out R> {
    fun isDone(): Boolean

    fun get(timeout: Long = 0): R?

    fun addListener(listener: Listener<@UnsafeVariance R>)

    interface Listener<R> {
        fun onComplete(future: Future2<R>) {}
    }
}
