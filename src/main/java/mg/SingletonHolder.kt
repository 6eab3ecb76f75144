package mg

/**
 * One instance of T, made by [create] from the first argument that [get] is given.
 */
abstract class SingletonHolder<T, A> {
    @Volatile
    private var instance: T? = null

    protected abstract fun create(arg: A): T

    fun get(arg: A): T = instance ?: synchronized(this) { instance ?: create(arg).also { instance = it } }
}
