/*
 * Models one side of a list load as either in progress or idle. The idle case also records whether
 * the end of the data was reached. Equality is by value, and the companion holds the two shared
 * idle instances.
 */
package delegate

sealed class SilkLoadState {
    object Loading : SilkLoadState() {
        override fun equals(other: Any?): Boolean {
            return other is Loading
        }

        override fun toString(): String {
            return "Loading"
        }
    }

    class NotLoading(@JvmField val endState: Boolean) : SilkLoadState() {
        override fun equals(other: Any?): Boolean {
            return other is NotLoading && endState == other.endState
        }

        override fun hashCode(): Int {
            return endState.hashCode()
        }

        override fun toString(): String {
            return "NotLoading(IsEnd=$endState)"
        }

        companion object {
            val reachedEnd = NotLoading(true)
            val notReachedEnd = NotLoading(false)
        }
    }
}
