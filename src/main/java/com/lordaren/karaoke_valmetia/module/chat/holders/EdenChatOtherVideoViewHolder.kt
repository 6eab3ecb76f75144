/*
 * Shows an incoming video message with a blur overlay and like/interaction controls. It extends
 * EdenChatViewHolder directly, not the Other user holder. The constructor builds a video renderer
 * over the whole item view and an interaction view tied to the image. Binding sends a DATA_BIND
 * event through the presenter, renders interaction then video, and sets the interaction view's
 * presenter and model. Unbinding clears only those two.
 */
package com.lordaren.karaoke_valmetia.module.chat.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.resource.LayoutIds
import app.resource.ViewIds
import com.tencent.karaoke.common.silk.SilkEventType
import com.lordaren.aigc.android.component.ui.image.Blur.RealTimeRoundBlurView
import com.lordaren.karaoke_valmetia.module.chat.data.EdenChatModel
import com.lordaren.karaoke_valmetia.module.chat.event.EdenChatEventType
import com.lordaren.karaoke_valmetia.module.chat.viewrenderers.EdenChatInteractionRenderer
import com.lordaren.karaoke_valmetia.module.chat.viewrenderers.EdenChatVideoRenderer
import com.lordaren.karaoke_valmetia.module.chat.views.compose.EdenChatInteractionRendererView
import com.lordaren.karaoke_valmetia.module.chat.views.compose.EdenChatVideoRendererView
import delegate.ClickTrigger
import kk.design.KKImageView

class EdenChatOtherVideoViewHolder(itemView: View) : EdenChatViewHolder(itemView) {
    private val videoRenderer: EdenChatVideoRenderer.VideoRendererView
    private val interactionView: EdenChatInteractionRendererView
    private val blurView: RealTimeRoundBlurView
    private var dataBindSubscription: ClickTrigger.ModelEventDispatch<EdenChatModel>? = null

    init {
        val imageView = itemView.findViewById<KKImageView>(ViewIds.valmetia_item_image)
        // The video renderer is created before setContentView and is given the whole item view
        // plus this holder.
        videoRenderer = EdenChatVideoRendererView(itemView, this)
        setContentView(imageView)
        val interactionLayout = itemView.findViewById<View>(ViewIds.valmetia_item_interaction_layout)
        val likeSuccessLayout =
            itemView.findViewById<View>(ViewIds.valmetia_item_like_success_layout)
        // Only the image and like-success layout are passed, because a video message has no text
        // or voice body.
        interactionView = EdenChatInteractionRendererView(
            interactionLayout,
            null,
            null,
            imageView,
            likeSuccessLayout,
            presenter,
            null
        )
        // The blur comes from valmetia_item_video_blur, not the image blur id.
        blurView = itemView.findViewById<RealTimeRoundBlurView>(ViewIds.valmetia_item_video_blur)
    }

    /**
     * Sends DATA_BIND for the model with this holder only when a presenter is present.
     */
    override fun onBindView(model: EdenChatModel) {
        super.onBindView(model)
        presenter?.let {
            dataBindSubscription = SilkEventType.dispatch(
                EdenChatEventType.View.DATA_BIND,
                it,
                model
            )
            dataBindSubscription?.send(this)
        }
    }

    /**
     * Only the interaction view is reset here. The video renderer has no unregister step in this
     * holder.
     */
    override fun onUnbindData(model: EdenChatModel) {
        super.onUnbindData(model)
        interactionView.setPresenter(null)
        interactionView.setModel(null)
    }

    /**
     * Here the interaction renderer runs before the video renderer, the reverse of the picture
     * holder.
     */
    override fun onBindData(model: EdenChatModel) {
        render(EdenChatInteractionRenderer::class, interactionView)
        render(EdenChatVideoRenderer::class, videoRenderer)
        interactionView.setPresenter(presenter)
        interactionView.setModel(model)
    }

    /**
     * Exposes the video blur overlay to outside callers.
     */
    fun getBlurView(): RealTimeRoundBlurView {
        return blurView
    }

    companion object {
        /**
         * Inflates the others-video layout detached from its parent.
         */
        fun create(inflater: LayoutInflater, parent: ViewGroup): EdenChatViewHolder {
            return EdenChatOtherVideoViewHolder(
                inflater.inflate(
                    LayoutIds.valmetia_holder_others_video_layout,
                    parent,
                    false
                )
            )
        }
    }
}
