/*
 * Row for a text message sent by the owner, showing white text beside a portrait with no name or
 * AI portrait. Binding follows the same order as the other-member row: the base class registers
 * click dispatches, then a DATA_BIND dispatch is built and sent at once. The view bind runs only
 * the text renderer.
 */
package com.lordaren.karaoke_valmetia.group.chatlist.holders

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.chat.EdenChatTextViewHolder
import app.resource.LayoutIds
import app.resource.ViewIds
import com.tencent.karaoke.common.silk.SilkEventType
import com.lordaren.karaoke_valmetia.group.chatlist.renders.GroupChatTextRenderer
import com.lordaren.karaoke_valmetia.group.data.GroupChatModel
import com.lordaren.karaoke_valmetia.module.chat.event.EdenChatEventType
import delegate.ClickTrigger
import kk.design.KKImageView
import kk.design.KKTextView

class GroupChatOwnerNormalViewHolder(itemView: View) :
    GroupChatUserViewHolder(itemView) {
    private val textRenderer: GroupChatTextRenderer.TextRenderView
    private var bindSubscription: ClickTrigger.ModelEventDispatch<GroupChatModel>? = null

    init {
        val contentView = itemView.findViewById<View>(ViewIds.valmetia_item_content) as KKTextView
        val portraitView = itemView.findViewById<View>(ViewIds.valmetia_item_portrait) as KKImageView
        // Fixed white text, whereas the other-member row reads its colour from a resource.
        contentView.setTextColor(Color.parseColor("#FFFFFF"))
        setItemContent(contentView)
        setItemPortrait(portraitView)
        // The name and AI portrait arguments are null because this row supplies neither view.
        textRenderer = EdenChatTextViewHolder(
            contentView, portraitView,
            null, null
        )
    }

    override fun onBindData(model: GroupChatModel) {
        super.onBindData(model)
        // presenter is read again and asserted with !!, since the null check alone does not narrow
        // the property.
        if (presenter != null) {
            bindSubscription = SilkEventType.dispatch(
                EdenChatEventType.View.DATA_BIND,
                presenter!!, model
            )
            bindSubscription?.send(this)
        }
    }

    override fun onBindView(model: GroupChatModel) {
        super.onBindView(model)
        render(GroupChatTextRenderer::class, textRenderer)
    }

    companion object Factory {
        /**
         * Its declared return type is GroupChatUserViewHolder, while the other factories return
         * GroupChatViewHolder.
         */
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): GroupChatUserViewHolder {
            return GroupChatOwnerNormalViewHolder(
                layoutInflater.inflate(
                    LayoutIds.group_chat_holder_owner_normal_layout, parent, false
                )
            )
        }
    }
}
