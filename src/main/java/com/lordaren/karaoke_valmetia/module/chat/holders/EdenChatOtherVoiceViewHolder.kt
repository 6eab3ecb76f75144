/*
 * Shows an incoming voice message. Its voice container doubles as the content view and is wrapped
 * in a voice renderer that is passed to render() on each bind.
 */
package com.lordaren.karaoke_valmetia.module.chat.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.resource.LayoutIds
import app.resource.ViewIds
import com.lordaren.karaoke_valmetia.module.chat.data.EdenChatModel
import com.lordaren.karaoke_valmetia.module.chat.viewrenderers.EdenChatVoiceRenderer
import com.lordaren.karaoke_valmetia.module.chat.views.compose.EdenChatVoiceRenderView

class EdenChatOtherVoiceViewHolder(itemView: View) : EdenChatUserViewHolder.Other(itemView) {
    private val voiceRenderer: EdenChatVoiceRenderer.VoiceRendererView

    init {
        val itemRootContainer =
            itemView.findViewById<LinearLayout>(ViewIds.valmetia_item_voice_container)
        setContentView(itemRootContainer)
        // The container is both the content view and the voice renderer's root. The false flag is
        // handed to EdenChatVoiceRenderView as is.
        voiceRenderer = EdenChatVoiceRenderView(itemRootContainer, false)
    }

    /**
     * There is no onBindView or onUnbindData override, so this holder sends no DATA_BIND event and
     * keeps no presenter or model of its own.
     */
    override fun onBindData(model: EdenChatModel) {
        super.onBindData(model)
        render(EdenChatVoiceRenderer::class, voiceRenderer)
    }

    companion object {
        /**
         * Inflates the other-voice layout without attaching it.
         */
        fun create(inflater: LayoutInflater, parent: ViewGroup): EdenChatViewHolder {
            return EdenChatOtherVoiceViewHolder(
                inflater.inflate(
                    LayoutIds.valmetia_holder_other_voice_layout,
                    parent,
                    false
                )
            )
        }
    }
}
