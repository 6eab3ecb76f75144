/*
 * Lists the chat message renderers as one fixed array and supplies a renderer container that hands
 * that array out through get, while selectRenderers returns no renderers for any model. The
 * container factory ignores the presenter provider and builds a new container on each call. Every
 * container shares the same renderer instances held in RENDERERS.
 */
package chat.render

import com.tencent.karaoke.common.silk.SilkPresenter
import com.tencent.karaoke.common.silk.SilkRendererContainer
import com.lordaren.karaoke_valmetia.module.chat.data.EdenChatModel
import com.lordaren.karaoke_valmetia.module.chat.viewrenderers.EdenChatAvatarRenderer
import com.lordaren.karaoke_valmetia.module.chat.viewrenderers.EdenChatInteractionRenderer
import com.lordaren.karaoke_valmetia.module.chat.viewrenderers.EdenChatNotificationRenderer
import com.lordaren.karaoke_valmetia.module.chat.viewrenderers.EdenChatOwnerTipsRenderer
import com.lordaren.karaoke_valmetia.module.chat.viewrenderers.EdenChatPictureRenderer
import com.lordaren.karaoke_valmetia.module.chat.viewrenderers.EdenChatRevokedRenderer
import com.lordaren.karaoke_valmetia.module.chat.viewrenderers.EdenChatRewardExtraRenderer
import com.lordaren.karaoke_valmetia.module.chat.viewrenderers.EdenChatRobotInfoRenderer
import com.lordaren.karaoke_valmetia.module.chat.viewrenderers.EdenChatSelfInteractionRenderer
import com.lordaren.karaoke_valmetia.module.chat.viewrenderers.EdenChatSendStatusRenderer
import com.lordaren.karaoke_valmetia.module.chat.viewrenderers.EdenChatSysCommMsgRenderer
import com.lordaren.karaoke_valmetia.module.chat.viewrenderers.EdenChatTextRenderer
import com.lordaren.karaoke_valmetia.module.chat.viewrenderers.EdenChatTextVoiceRenderer
import com.lordaren.karaoke_valmetia.module.chat.viewrenderers.EdenChatTimestampRenderer
import com.lordaren.karaoke_valmetia.module.chat.viewrenderers.EdenChatVideoRenderer
import com.lordaren.karaoke_valmetia.module.chat.viewrenderers.EdenChatVoiceRenderer
import com.lordaren.karaoke_valmetia.module.chat.viewrenderers.EdenChatVoiceTelephoneTimeRenderer
import delegate.PresenterFactory
import delegate.Provider2
import delegate.SilkRenderer

object ChatRenderers {
    /**
     * Built once when the object is first used; the instances are shared by every container and
     * caller, so any per-renderer state is shared too.
     */
    @JvmField
    val RENDERERS: Array<SilkRenderer<EdenChatModel, *, *>> = arrayOf(
        EdenChatTimestampRenderer(),
        EdenChatRevokedRenderer(),
        EdenChatSendStatusRenderer(),
        EdenChatAvatarRenderer(),
        EdenChatTextRenderer(),
        EdenChatTextVoiceRenderer(),
        EdenChatPictureRenderer(),
        EdenChatVoiceRenderer(),
        EdenChatRewardExtraRenderer(),
        EdenChatNotificationRenderer(),
        EdenChatOwnerTipsRenderer(),
        EdenChatInteractionRenderer(),
        EdenChatSelfInteractionRenderer(),
        EdenChatRobotInfoRenderer(),
        EdenChatVoiceTelephoneTimeRenderer(),
        EdenChatSysCommMsgRenderer(),
        EdenChatVideoRenderer()
    )

    /**
     * Returns the same array and not a copy, so writing into it changes what every container gets.
     */
    @JvmStatic
    fun getRenderers(): Array<SilkRenderer<EdenChatModel, *, *>> = RENDERERS

    /**
     * Container whose full renderer set comes from ChatRenderers and not from a list of its own.
     */
    class DefaultRendererContainer : SilkRendererContainer.Default<EdenChatModel>() {

        companion object {
            /**
             * Shared so that selectRenderers allocates nothing per model.
             */
            @JvmField
            val EMPTY_RENDERERS = emptyArray<SilkRenderer<EdenChatModel, *, *>>()
        }

        /**
         * Returns one shared empty array for every model and does not choose from RENDERERS.
         */
        override fun selectRenderers(model: EdenChatModel) = EMPTY_RENDERERS
        override fun get(): Array<SilkRenderer<EdenChatModel, *, *>> = ChatRenderers.getRenderers()
    }

    object RendererContainerFactory :
        PresenterFactory<EdenChatModel, SilkRendererContainer<EdenChatModel>> {
        /**
         * The provider is unused; each call returns a fresh container.
         */
        override fun create(
            presenterProvider: Provider2<out SilkPresenter<EdenChatModel>>
        ): SilkRendererContainer<EdenChatModel> = DefaultRendererContainer()
    }
}
