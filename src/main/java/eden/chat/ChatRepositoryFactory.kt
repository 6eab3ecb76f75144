/*
 * Supplies chat list sources that pass EdenChatModel items through one fixed processor array, with
 * a factory object that builds a new ChatSource on each create call.
 */
package eden.chat

import com.tencent.karaoke.common.silk.SilkPresenter
import com.lordaren.karaoke_valmetia.module.chat.data.EdenChatModel
import delegate.ModelProcessor
import delegate.PresenterFactory
import delegate.ProcessorContainer
import delegate.Provider2

object ChatRepositoryFactory {
    /**
     * One array, holding only a default processor, is shared by every ChatSource.
     */
    private val processors = arrayOf<ModelProcessor<EdenChatModel>>(
        ModelProcessor.DefaultModelProcessor()
    )

    class ChatSource : ProcessorContainer.ArrayProcessorContainer<EdenChatModel>(processors)
    object ChatSourceFactory: PresenterFactory<EdenChatModel, ProcessorContainer<EdenChatModel>> {
        override fun create(presenterProvider: Provider2<SilkPresenter<EdenChatModel>>): ProcessorContainer<EdenChatModel> {
            return ChatSource()
        }
    }
}
