/*
 * Row for a text message from another member, showing text, portrait, name, an AI portrait and a
 * voice view. The constructor wires the text, portrait, name and AI portrait views into an
 * EdenChatTextViewHolder and the voice view into its own renderer. On data bind, after the base
 * class registers click dispatches, it builds a DATA_BIND dispatch and sends it at once. On view
 * bind it renders text first, then voice. Unbinding resets the voice renderer.
 */
package com.lordaren.karaoke_valmetia.group.chatlist.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.chat.EdenChatTextViewHolder
import app.context2.AppContext
import app.resource.LayoutIds
import app.resource.ViewIds
import com.lordaren.virtual.idol.android.R.color as ColorIds
import com.tencent.karaoke.common.silk.SilkEventType
import com.lordaren.karaoke_valmetia.group.chatlist.renders.GroupChatTextRenderer
import com.lordaren.karaoke_valmetia.group.chatlist.renders.GroupChatTextVoiceRenderer
import com.lordaren.karaoke_valmetia.group.chatlist.views.GroupChatTextVoiceRendererView
import com.lordaren.karaoke_valmetia.group.data.GroupChatModel
import com.lordaren.karaoke_valmetia.module.chat.event.EdenChatEventType
import delegate.ClickTrigger
import kk.design.KKImageView
import kk.design.KKTextView

class GroupChatOtherNormalViewHolder(itemView: View) :
    GroupChatUserViewHolder.Other(itemView) {
    private val contentView: KKTextView
    private val aiPortraitView: View
    private val textRenderer: GroupChatTextRenderer.TextRenderView
    private val voiceView: View
    private val voiceRenderer: GroupChatTextVoiceRenderer.VoiceRenderView
    private var bindSubscription: ClickTrigger.ModelEventDispatch<GroupChatModel>? = null

    init {
        contentView = (itemView.findViewById<View>(ViewIds.valmetia_item_content) as KKTextView)
        // The text colour is set once when the holder is built, so rebinding never changes it.
        contentView.setTextColor(AppContext.getResources().getColor(ColorIds.vi_text_primary_dark_color))
        val portraitView = itemView.findViewById<View>(ViewIds.valmetia_item_portrait) as KKImageView
        val nameView = itemView.findViewById<View>(ViewIds.valmetia_item_name) as KKTextView
        // Hands the content and portrait views to the base class, which stores them.
        setItemContent(contentView)
        setItemPortrait(portraitView)
        aiPortraitView = itemView.findViewById(ViewIds.valmetia_item_portrait_ai)
        // The AI portrait view goes in as the fourth argument, where the owner row passes null.
        textRenderer = EdenChatTextViewHolder(contentView, portraitView, nameView, aiPortraitView)
        voiceView = itemView.findViewById(ViewIds.valmetia_message_voice)
        voiceRenderer = GroupChatTextVoiceRendererView(voiceView)
    }

    override fun onBindData(model: GroupChatModel) {
        super.onBindData(model)
        presenter?.let {
            // Unlike the click dispatches, this one is sent immediately, so the presenter gets
            // DATA_BIND on every bind. With no presenter nothing is sent, and the field keeps its
            // earlier value.
            bindSubscription = SilkEventType.dispatch(
                EdenChatEventType.View.DATA_BIND,
                it,
                model
            )
            bindSubscription?.send(this)
        }
    }

    override fun onUnbindData(model: GroupChatModel) {
        super.onUnbindData(model)
        // Resets the voice renderer view when this model is detached, before the reused row takes
        // another model.
        voiceRenderer.clearVoice()
    }

    override fun onBindView(model: GroupChatModel) {
        // The parent's onBindView is empty, so this only keeps the call chain.
        super.onBindView(model)
        render(GroupChatTextRenderer::class, textRenderer)
        render(GroupChatTextVoiceRenderer::class, voiceRenderer)
    }

    companion object Factory {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): GroupChatViewHolder {
            return GroupChatOtherNormalViewHolder(
                layoutInflater.inflate(
                    LayoutIds.group_chat_holder_others_normal_layout, parent, false
                )
            )
        }
    }
}
