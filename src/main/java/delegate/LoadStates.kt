/*
 * Holds a fixed pair of load states, one for refresh and one for append. Updates return a new pair
 * through copy and never change this one.
 */
package delegate

import com.tencent.karaoke.common.silk.SilkLoadType

class LoadStates(
    refresh: SilkLoadState,
    append: SilkLoadState
) {
    val refresh: SilkLoadState = refresh

    val append: SilkLoadState = append

    /**
     * Gives null for any load type other than REFRESH or APPEND. Example: initial updated with
     * (APPEND, Loading) gives refresh=NotLoading(false), append=Loading.
     */
    fun updateState(loadType: SilkLoadType, newState: SilkLoadState) = when (loadType) {
        SilkLoadType.REFRESH -> {
            this.copy(
                refresh = newState
            )
        }

        SilkLoadType.APPEND -> {
            this.copy(
                append = newState
            )
        }
        else -> null
    }

    fun copy(
        refresh: SilkLoadState = this.refresh,
        append: SilkLoadState = this.append
    ): LoadStates {
        return LoadStates(refresh, append)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is LoadStates) return false

        if (this.refresh != other.refresh) return false

        if (this.append != other.append) return false

        return true
    }

    /**
     * True if either side is Loading, so a running refresh or a running append both count.
     */
    fun isLoading(): Boolean {
        return this.refresh == SilkLoadState.Loading || this.append == SilkLoadState.Loading
    }


    override fun hashCode(): Int {
        var result = this.refresh.hashCode()
        result = 31 * result + this.append.hashCode()
        return result
    }

    override fun toString(): String {
        return "SilkLoadStates(refresh=${this.refresh}, append=${this.append})"
    }

    companion object {
        /**
         * Both sides are idle, with the end not reached.
         */
        val initial = LoadStates(
            SilkLoadState.NotLoading.notReachedEnd,
            SilkLoadState.NotLoading.notReachedEnd
        )
    }
}
