/*
 * Holds one centred EditText capped at CODE_LENGTH characters. It calls the listener with the text
 * each time an edit leaves it exactly that long.
 */
package com.lordaren.aigc.android.business.login.widget

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.widget.EditText
import android.widget.FrameLayout

/**
 * The invite-code input: once as many characters as a code has are typed, the listener gets the
 * code.
 */
class InputCodeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val editText = EditText(context)
    private var listener: ((String) -> Unit)? = null

    init {
        editText.gravity = Gravity.CENTER
        // The filter keeps both typing and pasting to at most 6 characters, so the length check
        // below can only match at the cap.
        editText.filters = arrayOf(InputFilter.LengthFilter(CODE_LENGTH))
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // An edit that keeps 6 characters, such as replacing one of them, calls the
                // listener again. While no listener is set, a finished code is dropped.
                if (s != null && s.length == CODE_LENGTH) {
                    listener?.invoke(s.toString())
                }
            }
        })
        addView(editText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setOnInputCompleteListener(listener: (String) -> Unit) {
        this.listener = listener
    }

    fun clearCode() {
        // Setting empty text triggers afterTextChanged with length 0, which does not call the
        // listener.
        editText.setText("")
    }

    companion object {
        const val CODE_LENGTH = 6
    }
}
