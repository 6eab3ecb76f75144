/*
 * Specializes BaseListContract for a group chat list with a request that carries a load type, a
 * state of models plus a completion flag, and a callback. The completion flag is held by the base
 * state.
 */
package chat.group2

import com.tencent.karaoke.common.silk.SilkLoadType
import com.lordaren.karaoke_valmetia.group.data.GroupChatModel
import delegate.BaseListContract

interface GroupChatContract : BaseListContract<GroupChatContract.SilkLoadRequest, GroupChatContract.GroupChatState, GroupChatContract.LoadCallback> {
    class GroupChatState(
        mIsComplete: Boolean = false,
        mModels: List<GroupChatModel> = emptyList(),
    ) : BaseListContract.BaseState(mIsComplete) {

        /**
         * Exposes the list as given; it defaults to empty.
         */
        val models = mModels

        companion object {
            /**
             * Shared instance with no models that is not complete.
             */
            @JvmField
            val EMPTY = GroupChatState()
        }
    }

    class SilkLoadRequest(
        type: SilkLoadType,
    ) : BaseListContract.BaseRequest(type)

    interface LoadCallback : BaseListContract.BaseCallback<SilkLoadRequest, GroupChatState> {
        /**
         * Adds a completion notice on top of the base callback.
         */
        fun onComplete(isComplete: Boolean)
    }
}
