/*
 * Shows an incoming picture message with a blur overlay and like/interaction controls. The
 * constructor makes the image the content view, builds the picture renderer over the whole item
 * view and gives the interaction view only the image. onBindView sends a DATA_BIND event through
 * the presenter when one exists. onBindData renders picture then interaction, then sets the
 * interaction view's presenter and model, and onUnbindData clears them and unregisters the picture
 * renderer.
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
import com.lordaren.karaoke_valmetia.module.chat.viewrenderers.EdenChatPictureRenderer
import com.lordaren.karaoke_valmetia.module.chat.views.compose.EdenChatInteractionRendererView
import com.lordaren.karaoke_valmetia.module.chat.views.compose.EdenChatPictureRendererView
import delegate.ClickTrigger
import kk.design.KKImageView
import com.tencent.component.utils.LogUtil

class EdenChatOtherPictureViewHolder(itemView: View) : EdenChatUserViewHolder.Other(itemView) {
    private val pictureRenderer: EdenChatPictureRenderer.PictureView
    private val blurView: RealTimeRoundBlurView
    private val interactionView: EdenChatInteractionRendererView
    private var dataBindSubscription: ClickTrigger.ModelEventDispatch<EdenChatModel>? = null

    init {
        val imageView = itemView.findViewById<KKImageView>(ViewIds.valmetia_item_image)
        // The image alone is the content view, but the picture renderer below is given the whole
        // item view.
        setContentView(imageView)
        pictureRenderer = EdenChatPictureRendererView(itemView, this)
        val interactionLayout = itemView.findViewById<View>(ViewIds.valmetia_item_interaction_layout)
        val likeSuccessLayout =
            itemView.findViewById<View>(ViewIds.valmetia_item_like_success_layout)
        blurView = itemView.findViewById<RealTimeRoundBlurView>(ViewIds.valmetia_item_image_blur)
        // The null voice and text arguments reflect that this layout has only an image body.
        interactionView = EdenChatInteractionRendererView(
            interactionLayout,
            null,
            null,
            imageView,
            likeSuccessLayout,
            presenter,
            null
        )
    }

    /**
     * Same DATA_BIND path as the other holders. Nothing is sent while the presenter is null.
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
     * The cast always succeeds here, because pictureRenderer is only ever built as
     * EdenChatPictureRendererView.
     */
    override fun onUnbindData(model: EdenChatModel) {
        // reset view state
        super.onUnbindData(model)
        LogUtil.d("EdenChatOtherPictureView", "onUnBind")
        interactionView.setPresenter(null)
        interactionView.setModel(null)
        (pictureRenderer as? EdenChatPictureRendererView)?.unregister()
    }

    /**
     * The picture is rendered before the interaction controls. Presenter and model are set
     * afterwards so the interaction view follows the current message.
     */
    override fun onBindData(model: EdenChatModel) {
        super.onBindData(model)
        render(EdenChatPictureRenderer::class, pictureRenderer)
        render(EdenChatInteractionRenderer::class, interactionView)
        interactionView.setPresenter(presenter)
        interactionView.setModel(model)
    }

    /**
     * Exposes the blur overlay read from valmetia_item_image_blur.
     */
    fun getBlurView(): RealTimeRoundBlurView {
        return blurView
    }

    companion object {
        /**
         * Inflates the others-picture layout without attaching it. The list adds it to the parent
         * itself.
         */
        fun create(inflater: LayoutInflater, parent: ViewGroup): EdenChatViewHolder {
            return EdenChatOtherPictureViewHolder(
                inflater.inflate(
                    LayoutIds.valmetia_holder_others_picture_layout,
                    parent,
                    false
                )
            )
        }
    }
}
