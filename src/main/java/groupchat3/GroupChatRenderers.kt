/*
 * Registers the group chat renderers and supplies them through a container that the factory
 * creates for a presenter. The container returns the full shared renderer array from get, while
 * selectRenderers returns nothing for every model.
 */
package groupchat3

import com.tencent.karaoke.common.silk.SilkPresenter
import com.tencent.karaoke.common.silk.SilkRendererContainer
import com.lordaren.karaoke_valmetia.group.chatlist.renders.GroupChatCreateRender
import com.lordaren.karaoke_valmetia.group.chatlist.renders.GroupChatTextRenderer
import com.lordaren.karaoke_valmetia.group.chatlist.renders.GroupChatTextVoiceRenderer
import com.lordaren.karaoke_valmetia.group.chatlist.renders.GroupChatTipsRender
import com.lordaren.karaoke_valmetia.group.data.GroupChatModel
import delegate.PresenterFactory
import delegate.Provider2
import delegate.SilkRenderer

internal object GroupChatRenderers {

    /**
     * Shared by every container, so the renderer instances are created once and are not rebuilt
     * for each container.
     */
    val renderers: Array<SilkRenderer<GroupChatModel, *, *>> = arrayOf(
        GroupChatTextRenderer(),
        GroupChatTipsRender(),
        GroupChatCreateRender(),
        GroupChatTextVoiceRenderer()
    )

    internal class GroupChatContainer : SilkRendererContainer.Default<GroupChatModel>() {
        // Returns the same empty array whatever the model is, so renderer selection per model
        // yields nothing and only get exposes the renderers.
        override fun selectRenderers(model: GroupChatModel): Array<SilkRenderer<GroupChatModel, *, *>> {
            return EMPTY_RENDERERS
        }

        override fun get(): Array<SilkRenderer<GroupChatModel, *, *>> {
            return renderers
        }

        companion object {
            /**
             * One shared empty array, so selectRenderers does not allocate a new one on each call.
             */
            val EMPTY_RENDERERS: Array<SilkRenderer<GroupChatModel, *, *>> = arrayOf()
        }
    }

    object GroupChatContainerFactory : PresenterFactory<GroupChatModel, SilkRendererContainer<GroupChatModel>> {
        /**
         * Ignores presenterProvider and builds a fresh container on each call, and every such
         * container points at the same renderer array.
         */
        override fun create(presenterProvider: Provider2<out SilkPresenter<GroupChatModel>>): SilkRendererContainer<GroupChatModel> {
            return GroupChatContainer()
        }
    }

}
