/*
 * A list view model for group chat. It registers itself as the data source's load callback and
 * applies each finished load to its model list according to the load type. It also maps a
 * completion flag to the refresh load state. Append starts out marked as reached-end when the
 * object is constructed. A nested factory builds one instance per presenter provider over a given
 * contract.
 */
package chat.group

import chat.group2.GroupChatContract
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.silk.SilkLoadType
import com.tencent.karaoke.common.silk.SilkPresenter
import com.lordaren.karaoke_valmetia.group.data.GroupChatModel
import delegate.BaseListContract
import delegate.BaseModelListViewModel
import delegate.SilkLoadState
import delegate.ModelListSource
import delegate.Provider2

class GroupChatRepositoryImpl(
    presenterProvider: Provider2<out SilkPresenter<GroupChatModel>>,
    dataSource: BaseListContract<GroupChatContract.SilkLoadRequest, GroupChatContract.GroupChatState, GroupChatContract.LoadCallback>
) : BaseModelListViewModel<GroupChatModel, GroupChatContract.SilkLoadRequest, GroupChatContract.GroupChatState, GroupChatContract.LoadCallback>(
    presenterProvider, dataSource
), GroupChatContract.LoadCallback {

    /**
     * Holds one GroupChatContract and passes it to every repository it creates. Each new
     * repository therefore calls setCallback on that same data source.
     */
    class PresenterFactory(private val mDataSource: GroupChatContract) :
        delegate.PresenterFactory<GroupChatModel, ModelListSource<GroupChatModel>> {

        override fun create(
            presenterProvider: Provider2<out SilkPresenter<GroupChatModel>>
        ): ModelListSource<GroupChatModel> {
            return GroupChatRepositoryImpl(
                presenterProvider, mDataSource,
            )
        }
    }

    companion object {
        private const val TAG = "EdenChatRepositoryImpl"
    }

    /**
     * complete=true gives reachedEnd and false gives notReachedEnd; only the REFRESH state is
     * updated.
     */
    override fun onComplete(complete: Boolean) {
        val state = if (complete) SilkLoadState.NotLoading.reachedEnd else SilkLoadState.NotLoading.notReachedEnd
        updateLoadState(SilkLoadType.REFRESH, state)
    }

    /**
     * setCallback runs only after the APPEND state is set, so a callback that arrives straight
     * away already sees that state.
     */
    init {
        updateLoadState(SilkLoadType.APPEND, SilkLoadState.NotLoading.reachedEnd)
        dataSource.setCallback(this)
    }

    /**
     * The model list is changed before the base method runs, so the base method sees the updated
     * list. Load types other than these three leave the list unchanged.
     */
    override fun onSourceLoadCompleted(params: GroupChatContract.SilkLoadRequest, result: GroupChatContract.GroupChatState) {
        LogUtil.i(TAG, "onSourceLoadCompleted: params=$params, result=$result")
        val models = result.models
        when (params.type) {
            SilkLoadType.APPEND -> {
                appendModels(models)
            }

            SilkLoadType.REFRESH -> {
                replaceModels(models)
            }

            // DELETE removes the models carried in the result rather than reloading the list.
            SilkLoadType.DELETE -> {
                removeModels(models)
            }

            else -> {}
        }

        super.onSourceLoadCompleted(params, result)
    }

    /**
     * The request carries only the load type, which onSourceLoadCompleted later switches on.
     */
    override fun buildParams(type: SilkLoadType): GroupChatContract.SilkLoadRequest {
        return GroupChatContract.SilkLoadRequest(type)
    }

}
