/*
 * Shows a voice message on the owner side of the chat. The holder is built the same way as the
 * owner picture holder, but the content is a voice container wrapped in EdenChatVoiceRenderView.
 * Each bind runs the empty inherited onBindData. It then renders the send status, then the voice,
 * then the owner tips, each through render with its renderer class.
 */
package com.lordaren.karaoke_valmetia.module.chat.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.lordaren.karaoke_valmetia.module.chat.data.EdenChatModel
import com.lordaren.karaoke_valmetia.module.chat.viewrenderers.EdenChatOwnerTipsRenderer
import com.lordaren.karaoke_valmetia.module.chat.viewrenderers.EdenChatSendStatusRenderer
import com.lordaren.karaoke_valmetia.module.chat.viewrenderers.EdenChatVoiceRenderer
import com.lordaren.karaoke_valmetia.module.chat.views.compose.EdenChatVoiceRenderView
import kk.design.KKTextView
import app.resource.LayoutIds
import app.resource.ViewIds
import chat.viewholder.OwnerTipsViewHolder

class EdenChatOwnerVoiceViewHolder(itemView: View) : EdenChatUserViewHolder.Owner(itemView) {
    companion object Factory {
        fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): EdenChatViewHolder {
            val itemView = inflater.inflate(LayoutIds.valmetia_holder_owner_voice_layout, parent, false)
            return EdenChatOwnerVoiceViewHolder(itemView)
        }
    }

    /**
     * The cast fails at construction if the layout's view at this id is not a SendStatusView.
     */
    private var sendStatusView =
        itemView.findViewById<View>(ViewIds.valmetia_item_send_status_view) as EdenChatSendStatusRenderer.SendStatusView
    /**
     * The LinearLayout itself becomes the content view before it is wrapped, and the wrapper is
     * built with true as its second argument.
     */
    private val voiceRenderer = itemView.findViewById<LinearLayout>(ViewIds.valmetia_item_voice_container)
        .also { setContentView(it) }
        .run { EdenChatVoiceRenderView(this, true) }

    private var tipsRenderer = itemView.findViewById<KKTextView>(ViewIds.valmetia_item_tips)
        .run(::OwnerTipsViewHolder)

    override fun onBindData(model: EdenChatModel) {
        super.onBindData(model)
        render(EdenChatSendStatusRenderer::class, sendStatusView)
        render(EdenChatVoiceRenderer::class, voiceRenderer)
        render(EdenChatOwnerTipsRenderer::class, tipsRenderer)
    }

}
