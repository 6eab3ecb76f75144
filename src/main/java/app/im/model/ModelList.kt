/*
 * Wraps a read-only list of models so that two wrappers are equal, and hash alike, exactly when
 * their lists are equal element by element.
 */
package app.im.model

class ModelList<out T>(private val mModels: List<T> = emptyList()) {
    fun get() = mModels

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ModelList<*>) return false

        if (mModels != other.mModels) return false

        return true
    }

    override fun hashCode(): Int {
        return mModels.hashCode()
    }

    override fun toString(): String {
        return "ModelList(mModels=$mModels)"
    }
}
