/*
 * Shows a message sent by the local user: text with send status, tips and self-interaction
 * controls. The constructor wires each view to its renderer. onBindData renders send status, text
 * and tips, then sets the self-interaction renderer's presenter and model before rendering it.
 * onBindView sends DATA_BIND through the presenter when present, and onUnbindData clears the
 * self-interaction state.
 */
package com.lordaren.karaoke_valmetia.module.chat.holders

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.resource.LayoutIds
import app.resource.ViewIds
import chat.viewholder.OwnerTipsViewHolder
import chat.viewholder.SelfInteractionViewHolder
import chat.viewholder.TextRenderViewHolder
import com.tencent.karaoke.common.silk.SilkEventType
import com.lordaren.karaoke_valmetia.module.chat.data.EdenChatModel
import com.lordaren.karaoke_valmetia.module.chat.event.EdenChatEventType
import com.lordaren.karaoke_valmetia.module.chat.viewrenderers.EdenChatOwnerTipsRenderer
import com.lordaren.karaoke_valmetia.module.chat.viewrenderers.EdenChatSelfInteractionRenderer
import com.lordaren.karaoke_valmetia.module.chat.viewrenderers.EdenChatSendStatusRenderer
import com.lordaren.karaoke_valmetia.module.chat.viewrenderers.EdenChatTextRenderer
import delegate.ClickTrigger
import kk.design.KKTextView

class EdenChatOwnerNormalViewHolder(itemView: View) :
    EdenChatUserViewHolder.Owner(itemView) {
    /**
     * The send-status view must itself implement SendStatusView, or this cast throws while the
     * holder is being built.
     */
    private var sendStatusRenderer: EdenChatSendStatusRenderer.SendStatusView =
        itemView.findViewById<View>(ViewIds.valmetia_item_send_status_view) as EdenChatSendStatusRenderer.SendStatusView
    private val textRenderer: EdenChatTextRenderer.TextView2
    private var tipsRenderer: EdenChatOwnerTipsRenderer.OwnerTipsView
    private val selfInteractionRenderer: SelfInteractionViewHolder
    private var dataBindSubscription: ClickTrigger.ModelEventDispatch<EdenChatModel>? = null

    init {
        // The content text is set to white once here, so every owner message bound to this holder
        // uses it.
        val contentTextView = itemView.findViewById<KKTextView>(ViewIds.valmetia_item_content).apply {
            setTextColor(Color.parseColor("#FFFFFF"))
        }
        setContentView(contentTextView)
        textRenderer = TextRenderViewHolder(contentTextView)
        val tipsTextView = itemView.findViewById<KKTextView>(ViewIds.valmetia_item_tips)
        tipsRenderer = OwnerTipsViewHolder(tipsTextView)
        val interactionLayout = itemView.findViewById<View>(ViewIds.valmetia_item_self_interaction_layout)
        // The self-interaction holder gets the content text view plus the presenter as it stands
        // at construction. Both presenter and model are reassigned on each bind.
        selfInteractionRenderer = SelfInteractionViewHolder(
            interactionLayout, contentTextView, presenter, null
        )
    }

    /**
     * DATA_BIND is sent with this holder only when the presenter is non-null.
     */
    override fun onBindView(model: EdenChatModel) {
        super.onBindView(model)
        presenter?.let {
            dataBindSubscription =
                SilkEventType.dispatch(EdenChatEventType.View.DATA_BIND, it, model)
            dataBindSubscription?.send(this)
        }
    }

    /**
     * Drops the presenter and model so the recycled holder keeps no link to the previous message.
     */
    override fun onUnbindData(model: EdenChatModel) {
        super.onUnbindData(model)
        selfInteractionRenderer.presenter = null
        selfInteractionRenderer.model = null
    }

    /**
     * Send status, text and tips are rendered first. Unlike the other-side holders, presenter and
     * model are assigned before the self-interaction render call, so they are already in place
     * when it runs.
     */
    override fun onBindData(model: EdenChatModel) {
        super.onBindData(model)
        render(EdenChatSendStatusRenderer::class, sendStatusRenderer)
        render(EdenChatTextRenderer::class, textRenderer)
        render(EdenChatOwnerTipsRenderer::class, tipsRenderer)
        selfInteractionRenderer.presenter = presenter
        selfInteractionRenderer.model = model
        render(EdenChatSelfInteractionRenderer::class, selfInteractionRenderer)
    }

    companion object {
        /**
         * Inflates the owner-normal layout detached. The base return type lets one factory choose
         * among holder types.
         */
        fun create(inflater: LayoutInflater, parent: ViewGroup): EdenChatViewHolder {
            return EdenChatOwnerNormalViewHolder(
                inflater.inflate(
                    LayoutIds.valmetia_holder_owner_normal_layout,
                    parent,
                    false
                )
            )
        }
    }
}
