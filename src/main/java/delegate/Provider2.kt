package delegate

/**
 * Callers call get at the point of use, so the value may differ between calls.
 */
interface Provider2<out T> {

    fun get(): T
}
