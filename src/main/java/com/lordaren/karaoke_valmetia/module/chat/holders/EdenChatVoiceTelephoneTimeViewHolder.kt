/*
 * Shows the time and duration of a voice call in the chat. Each bind stores the model and passes
 * the private binder to render along with the time renderer class. The renderer then calls
 * renderTimestampDescription with the call data. The binder writes the call description into the
 * time view. It writes a localized label followed by the formatted duration into the duration
 * view.
 */
package com.lordaren.karaoke_valmetia.module.chat.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lordaren.karaoke_valmetia.module.chat.data.EdenChatModel
import com.lordaren.karaoke_valmetia.module.chat.viewrenderers.EdenChatVoiceTelephoneTimeRenderer
import app.context2.AppContext
import timeformat.TimeFormatter
import app.resource.LayoutIds
import app.resource.ViewIds
import app.res3.StringIds
import app.userdb.VoiceCallData

class EdenChatVoiceTelephoneTimeViewHolder(itemView: View) : EdenChatViewHolder(itemView) {
    companion object Factory {
        fun create(inflater: LayoutInflater, parent: ViewGroup): EdenChatViewHolder {
            val itemView = inflater.inflate(LayoutIds.valmetia_holder_voice_telephone_time_layout, parent, false)
            return EdenChatVoiceTelephoneTimeViewHolder(itemView)
        }
    }

    private var chatModel: EdenChatModel? = null

    /**
     * Implements the renderer's callback interface, so the renderer can write into this row's two
     * text views without referencing them directly.
     */
    private class VoiceTimeBinder(
        private val timeView: TextView,
        private val durationView: TextView,
    ) : EdenChatVoiceTelephoneTimeRenderer.TimestampRendererView {
        override fun renderTimestampDescription(voiceCallData: VoiceCallData?) {
            // If the data, message or uDurationSec is null, durationView is left empty rather than
            // keeping the text of the previously bound item.
            durationView.text = null
            voiceCallData
                ?.voiceCallMessage
                ?.uDurationSec
                ?.let {
                    // The label text and the output of TimeFormatter.format for the duration are
                    // joined with no separator added between them.
                    durationView.text =
                        AppContext.getResources().getText(StringIds.eden_voice_telephone_time).toString() +
                            TimeFormatter.format(it)
                }

            // Like the duration, the time is always overwritten, and cleared when the data is
            // null.
            timeView.text = voiceCallData?.desc
        }
    }

    /**
     * Both views are looked up once, and their findViewById type is inferred as TextView from the
     * binder's constructor parameters.
     */
    private val timeBinder = VoiceTimeBinder(
        itemView.findViewById(ViewIds.eden_voice_telephone_time),
        itemView.findViewById(ViewIds.eden_voice_telephone_duration)
    )

    /**
     * Unlike the user holders, this one does not call super.onBindData before rendering.
     */
    override fun onBindData(model: EdenChatModel) {
        chatModel = model
        render(EdenChatVoiceTelephoneTimeRenderer::class, timeBinder)
    }

}
