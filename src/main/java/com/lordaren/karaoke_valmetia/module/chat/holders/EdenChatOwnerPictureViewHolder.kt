/*
 * Shows a picture message on the owner side of the chat. The factory inflates the owner picture
 * layout, and the fields look up the send-status view, the image view and the tips text once, at
 * construction. Each bind runs the inherited onBindData, which is empty in EdenChatUserViewHolder.
 * It then passes the send-status, picture and owner-tips renderer classes to render, in that
 * order, each with its matching view. The image view is registered as the holder's content view
 * while the fields are initialized.
 */
package com.lordaren.karaoke_valmetia.module.chat.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lordaren.karaoke_valmetia.module.chat.data.EdenChatModel
import com.lordaren.karaoke_valmetia.module.chat.viewrenderers.EdenChatOwnerTipsRenderer
import com.lordaren.karaoke_valmetia.module.chat.viewrenderers.EdenChatPictureRenderer
import com.lordaren.karaoke_valmetia.module.chat.viewrenderers.EdenChatSendStatusRenderer
import com.lordaren.karaoke_valmetia.module.chat.views.compose.EdenChatPictureRendererView
import kk.design.KKImageView
import kk.design.KKTextView
import app.resource.LayoutIds
import app.resource.ViewIds
import chat.viewholder.OwnerTipsViewHolder

class EdenChatOwnerPictureViewHolder(itemView: View) : EdenChatUserViewHolder.Owner(itemView) {
    companion object Factory {
        fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): EdenChatViewHolder {
            val itemView = inflater.inflate(LayoutIds.valmetia_holder_owner_picture_layout, parent, false)
            return EdenChatOwnerPictureViewHolder(itemView)
        }
    }

    /**
     * If the view at this id does not implement SendStatusView, the cast throws at construction,
     * when the factory builds the holder.
     */
    private val sendStatusView =
        itemView.findViewById<View>(ViewIds.valmetia_item_send_status_view) as EdenChatSendStatusRenderer.SendStatusView
    
    /**
     * The raw image view, not the wrapping EdenChatPictureRendererView, is what getContentView
     * later returns.
     */
    private val pictureRenderer = itemView.findViewById<KKImageView>(ViewIds.valmetia_item_image)
        .also { setContentView(it) }
        .run { EdenChatPictureRendererView(this) }
        
    private val tipsRenderer = itemView.findViewById<KKTextView>(ViewIds.valmetia_item_tips)
        .run(::OwnerTipsViewHolder)

    override fun onBindData(model: EdenChatModel) {
        super.onBindData(model)
        render(EdenChatSendStatusRenderer::class, sendStatusView)
        render(EdenChatPictureRenderer::class, pictureRenderer)
        render(EdenChatOwnerTipsRenderer::class, tipsRenderer)
    }

}
