/*
 * Backs the chat model list. The repository builds load requests, gets results from its
 * ChatModelLoader-based data source through the LoadCallback it implements, and feeds them into
 * the base list view model. Append paging is marked finished from the start, and refresh
 * completion comes in through onComplete. A nested factory builds one repository around a given
 * loader per create call.
 */
package eden.chat

import chat.loader.ChatModelLoader
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.silk.SilkLoadType
import com.tencent.karaoke.common.silk.SilkPresenter
import com.lordaren.karaoke_valmetia.module.chat.data.EdenChatModel
import delegate.BaseListContract
import delegate.BaseModelListViewModel
import delegate.SilkLoadState
import delegate.ModelListSource
import delegate.PresenterFactory
import delegate.Provider2

class EdenChatRepository(
    presenterProvider: Provider2<SilkPresenter<EdenChatModel>>,
    dataSource: BaseListContract<
            ChatModelLoader.LoadRequest, ChatModelLoader.LoadResult,
            ChatModelLoader.LoadCallback>,
) : BaseModelListViewModel<EdenChatModel, ChatModelLoader.LoadRequest, ChatModelLoader.LoadResult, ChatModelLoader.LoadCallback>(
    presenterProvider,
    dataSource
), ChatModelLoader.LoadCallback {

    init {
        // 后续不加载数据
        updateLoadState(SilkLoadType.APPEND, SilkLoadState.NotLoading.reachedEnd)
        // Registers this object so the data source reports onComplete and load results back here.
        dataSource.setCallback(this)
    }

    override fun buildParams(type: SilkLoadType): ChatModelLoader.LoadRequest {
        return ChatModelLoader.LoadRequest(type)
    }

    override fun onComplete(isComplete: Boolean) {
        updateLoadState(
            SilkLoadType.REFRESH,
            if (isComplete) SilkLoadState.NotLoading.reachedEnd else SilkLoadState.NotLoading.notReachedEnd
        )
    }

    override fun onSourceLoadCompleted(
        params: ChatModelLoader.LoadRequest,
        result: ChatModelLoader.LoadResult
    ) {
        LogUtil.i(
            "EdenChatRepositoryImpl",
            "onSourceLoadCompleted: params=${params.type.name}, result=${result.models.size}"
        )
        val models = result.models
        // APPEND adds to the current models, and any other type, such as REFRESH, replaces them
        // all. The base method runs afterward, once the list already holds the new models.
        if (params.type == SilkLoadType.APPEND) {
            appendModels(models)
        } else {
            replaceModels(models)
        }
        super.onSourceLoadCompleted(params, result)
    }

    class ChatRepositoryProvider(val mDataSource: ChatModelLoader) :
        PresenterFactory<EdenChatModel, ModelListSource<EdenChatModel>> {
        override fun create(presenterProvider: Provider2<SilkPresenter<EdenChatModel>>): ModelListSource<EdenChatModel> {
            return EdenChatRepository(presenterProvider, mDataSource)
        }
    }
}
