package com.lordaren.karaoke_valmetia.module.chat.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import android.widget.FrameLayout

/**
 * The input bar's emotion panel (layout `valmetia_widget_emotion_panel_layout`). It stood nowhere;
 * its callers bind the text field it types into and tell it whether sending is possible. It holds
 * no emoji set of its own, so it shows its plain layout.
 */
class EdenChatEmotionPanelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    private var editText: EditText? = null
    private var sendEnabled = false

    init {
        inflate(context, com.lordaren.virtual.idol.android.R.layout.valmetia_widget_emotion_panel_layout, this)
    }

    fun bindEditText(editText: EditText) {
        this.editText = editText
    }

    fun setSendEnabled(enabled: Boolean) {
        sendEnabled = enabled
    }
}
