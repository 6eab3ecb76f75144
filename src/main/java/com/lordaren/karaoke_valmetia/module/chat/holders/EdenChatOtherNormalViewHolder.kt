/*
 * Lays out an incoming chat message that can carry text, a voice clip, a picture and
 * like/interaction controls. The constructor finds each child view and wraps it in a renderer, and
 * onBindData hands those renderers to render() one per renderer type. The interaction view also
 * keeps its own presenter and model, which are set on each bind and cleared on unbind. onBindView
 * sends a DATA_BIND event for the bound model through the presenter, but only when a presenter
 * exists.
 */
package com.lordaren.karaoke_valmetia.module.chat.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.context2.AppContext
import app.resource.LayoutIds
import app.resource.ViewIds
import app.resources.Color2
import chat.viewholder.TextRenderViewHolder
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.silk.SilkEventType
import com.lordaren.aigc.android.component.extensions.ViewExtensions
import com.lordaren.karaoke_valmetia.module.chat.data.EdenChatModel
import com.lordaren.karaoke_valmetia.module.chat.event.EdenChatEventType
import com.lordaren.karaoke_valmetia.module.chat.viewrenderers.EdenChatInteractionRenderer
import com.lordaren.karaoke_valmetia.module.chat.viewrenderers.EdenChatPictureRenderer
import com.lordaren.karaoke_valmetia.module.chat.viewrenderers.EdenChatTextRenderer
import com.lordaren.karaoke_valmetia.module.chat.viewrenderers.EdenChatTextVoiceRenderer
import com.lordaren.karaoke_valmetia.module.chat.views.compose.EdenChatInteractionRendererView
import com.lordaren.karaoke_valmetia.module.chat.views.compose.EdenChatPictureRendererView
import com.lordaren.karaoke_valmetia.module.chat.views.compose.EdenChatTextVoiceRendererView
import com.lordaren.modular.common.base.util.DisplayUtils
import delegate.ClickTrigger
import kk.design.KKImageView
import kk.design.KKTextView

/**
 * Shown on the other-user side, since it extends EdenChatUserViewHolder.Other.
 */
class EdenChatOtherNormalViewHolder(itemView: View) : EdenChatUserViewHolder.Other(itemView) {
    private val contentText: KKTextView
    private val imageView: KKImageView
    private val contentMaxWidth: Int
    private val interactionView: EdenChatInteractionRendererView
    private val textRenderer: EdenChatTextRenderer.TextView2
    private val pictureRenderer: EdenChatPictureRenderer.PictureView
    private val voiceView: View
    private val voiceRenderer: EdenChatTextVoiceRenderer.VoiceRenderView
    private var dataBindSubscription: ClickTrigger.ModelEventDispatch<EdenChatModel>? = null

    init {
        contentMaxWidth = DisplayUtils.getScreenWidth() -
                ViewExtensions.dpToPx((72).toFloat(), null) - ViewExtensions.dpToPx((16).toFloat(), null) - ViewExtensions.dpToPx((15).toFloat(), null) -
                ViewExtensions.dpToPx((120).toFloat(), null) - ViewExtensions.dpToPx((5).toFloat(), null)
        // The text colour is set once here rather than on each bind, so every message bound to
        // this holder shares it.
        contentText =
            itemView.findViewById<KKTextView>(ViewIds.valmetia_item_content).apply {
                setTextColor(AppContext.getResources().getColor(Color2.vi_text_primary_dark_color))
            }
        setContentView(contentText)
        // Renderer fields are typed as interfaces but built from concrete views, so onBindData can
        // pass them to render() by interface class.
        textRenderer = TextRenderViewHolder(contentText)
        voiceView = itemView.findViewById<View>(ViewIds.valmetia_message_voice)
        voiceRenderer = EdenChatTextVoiceRendererView(voiceView)
        imageView = itemView.findViewById<KKImageView>(ViewIds.valmetia_item_image)
        // The picture renderer also gets this holder, so the same instance is later cast back in
        // onUnbindData to unregister.
        pictureRenderer = EdenChatPictureRendererView(imageView, this)
        val interactionLayout = itemView.findViewById<View>(ViewIds.valmetia_item_interaction_layout)
        val likeSuccessLayout =
            itemView.findViewById<View>(ViewIds.valmetia_item_like_success_layout)
        // The interaction view gets the voice, text and image views so it can work with the
        // message body, plus the like-success overlay. The presenter passed here is whatever the
        // base holder has at construction; onBindData sets it again on each bind.
        interactionView =
            EdenChatInteractionRendererView(
                interactionLayout,
                voiceView,
                contentText,
                imageView,
                likeSuccessLayout,
                presenter,
                null
            )
    }

    override fun onBindView(model: EdenChatModel) {
        super.onBindView(model)

        // With no presenter, no DATA_BIND event is sent for this bind. dispatch builds the event
        // for this model, and send passes this holder to it. The result is kept in a mutable
        // field, so it has to be read with ?.
        presenter?.let {
            dataBindSubscription = SilkEventType.dispatch(
                EdenChatEventType.View.DATA_BIND,
                it,
                model
            )
            dataBindSubscription?.send(this)
        }
    }

    override fun onUnbindData(model: EdenChatModel) {
        // reset view state
        super.onUnbindData(model)
        LogUtil.i("EdenChatOtherNormalView", "onUnBind")
        // Clearing presenter and model means a recycled holder keeps no link to the previous
        // message while it waits for reuse.
        interactionView.setPresenter(null)
        interactionView.setModel(null)
        // Hides the voice view so it does not show on the next message bound here.
        voiceRenderer.hideVoice()
        (pictureRenderer as? EdenChatPictureRendererView)?.unregister()
    }

    override fun onBindData(model: EdenChatModel) {
        super.onBindData(model)
        // Renderers are handed over in a fixed order: text, voice, interaction, picture.
        render(EdenChatTextRenderer::class, textRenderer)
        render(EdenChatTextVoiceRenderer::class, voiceRenderer)
        render(EdenChatInteractionRenderer::class, interactionView)
        render(EdenChatPictureRenderer::class, pictureRenderer)
        // Presenter and model are set after the render calls and are cleared again in
        // onUnbindData.
        interactionView.setPresenter(presenter)
        interactionView.setModel(model)
    }

    /**
     * Returns the picture view as a plain View for callers outside the holder.
     */
    fun getImageView(): View {
        return imageView
    }

    companion object {
        /**
         * The view is inflated with attachToRoot false because the list attaches item views
         * itself. The return type is the common base, so a factory can pick among holder types.
         */
        fun create(inflater: LayoutInflater, parent: ViewGroup): EdenChatViewHolder {
            return EdenChatOtherNormalViewHolder(
                inflater.inflate(
                    LayoutIds.valmetia_holder_others_normal_layout,
                    parent,
                    false
                )
            )
        }
    }
}
