/*
 * Wires group chat models to a processor container. The factory ignores the presenter provider it
 * is given and builds a GroupChatPresenter2. That container is an array container over the shared
 * factories array, which holds one default model processor.
 */
package chat.group

import com.tencent.karaoke.common.silk.SilkPresenter
import com.lordaren.karaoke_valmetia.group.data.GroupChatModel
import delegate.ModelProcessor
import delegate.PresenterFactory
import delegate.ProcessorContainer
import delegate.Provider2

object GroupChatPresenters {

    class GroupChatPresenter2 : ProcessorContainer.ArrayProcessorContainer<GroupChatModel>(factories)

    /**
     * Reading this from GroupChatPresenter2 initializes GroupChatPresenters first, so the array
     * exists before any container is built. Every container shares the same array.
     */
    @JvmStatic
    val factories: Array<ModelProcessor<GroupChatModel>> = arrayOf(
        ModelProcessor.DefaultModelProcessor()
    )

    object GroupChatPresenterFactory : PresenterFactory<GroupChatModel, ProcessorContainer<GroupChatModel>> {

        override fun create(
            presenterProvider: Provider2<out SilkPresenter<GroupChatModel>>
        ): ProcessorContainer<GroupChatModel> {
            return GroupChatPresenter2()
        }
    }
}
