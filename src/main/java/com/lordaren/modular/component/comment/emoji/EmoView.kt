package com.lordaren.modular.component.comment.emoji

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.lordaren.modular.component.webview.ui.input.EmoWindow

/**
 * The comment input's emoticon panel: one button per emoticon name of [EmoWindow]'s table; a tap
 * types the name into the bound edit text at its cursor, shown as its emoticon.
 */
class EmoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private var editText: EditText? = null

    init {
        for (name in EmoWindow.EMO_SYMBOL_NAME) {
            addView(TextView(context).apply { text = name; setOnClickListener { type(name) } })
        }
    }

    fun bindEditText(editText: EditText?) {
        this.editText = editText
    }

    private fun type(name: String) {
        val edit = editText ?: return
        val at = edit.selectionStart.coerceAtLeast(0)
        val text = SpannableStringBuilder(edit.text).insert(at, name)
        EmoWindow.setEmoSpanFromHanzi(context, text)
        edit.setText(text)
        edit.setSelection(at + name.length)
    }
}
