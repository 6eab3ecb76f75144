package delegate

import com.tencent.karaoke.common.silk.SilkLoadType

/**
 * A list's data source: load runs a request, and the callback set on it hears each result (the
 * request it answers, and whether the list is complete).
 */
interface BaseListContract<Request : BaseListContract.BaseRequest, State : BaseListContract.BaseState,
        Callback : BaseListContract.BaseCallback<Request, State>> {

    fun load(params: Request)

    fun setCallback(callback: Callback)

    open class BaseRequest(val type: SilkLoadType)

    open class BaseState(val isComplete: Boolean)

    interface BaseCallback<Request : BaseRequest, State : BaseState> {
        fun onSourceLoadCompleted(params: Request, result: State)
    }
}
