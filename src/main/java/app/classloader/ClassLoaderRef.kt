/*
 * Holds a class loader weakly; equality compares the live referents by identity, and the hash is
 * fixed at construction.
 */
package app.classloader

import java.lang.ref.WeakReference

internal class ClassLoaderRef(classLoader: ClassLoader?) {

    private val loaderRef = WeakReference(classLoader)

    private val identityHash: Int

    val loader: ClassLoader?
        get() = loaderRef.get()

    init {

        // Computed eagerly so the hash stays stable after the referent is cleared.
        identityHash = System.identityHashCode(classLoader)
    }

    override fun equals(other: Any?): Boolean {
        return other is ClassLoaderRef && loaderRef.get() === other.loaderRef.get()
    }

    override fun hashCode(): Int {
        return identityHash
    }

    override fun toString(): String {
        return loaderRef.get()?.toString() ?: "<null>"
    }
}
