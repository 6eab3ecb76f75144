/*
 * Specialises BaseListContract for chat models: requests carry a SilkLoadType, results carry a
 * completion flag plus an EdenChatModel list, and callbacks also receive onComplete.
 */
package chat.loader

import com.tencent.karaoke.common.silk.SilkLoadType
import com.lordaren.karaoke_valmetia.module.chat.data.EdenChatModel
import delegate.BaseListContract

interface ChatModelLoader :
    BaseListContract<ChatModelLoader.LoadRequest, ChatModelLoader.LoadResult, ChatModelLoader.LoadCallback> {
    class LoadResult(
        mIsComplete: Boolean = false,
        val models: List<EdenChatModel> = listOf()
    ) : BaseListContract.BaseState(mIsComplete) {
        companion object {
            /**
             * Shared default result, not complete and with no models; the same instance is reused
             * by every caller.
             */
            val EMPTY = LoadResult()
        }
    }

    class LoadRequest(type: SilkLoadType) : BaseListContract.BaseRequest(type)

    interface LoadCallback : BaseListContract.BaseCallback<LoadRequest, LoadResult> {
        fun onComplete(isComplete: Boolean)
    }
}
