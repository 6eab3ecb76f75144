/*
 * Enforces a maximum text length on an EditText. onTextChanged records where the latest edit
 * started and how many characters it inserted. If the measured length then exceeds the limit,
 * afterTextChanged deletes that inserted span. bind is the only way to build the watcher, and it
 * attaches the watcher as well.
 */
package app.widget.text

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import util.text.TextLengthUtil

class MaxLengthTextWatcher private constructor(
    private val editText: EditText,
    private val maxLength: Int,
    private val exceedCallback: (() -> Unit)?,
    private val textChangedCallback: ((String) -> Unit)?
) : TextWatcher {
    private var changeStart: Int = 0
    private var changeCount: Int = 0

    companion object {
        fun bind(
            editText: EditText,
            maxLength: Int,
            exceedCallback: (() -> Unit)? = null,
            textChangedCallback: ((String) -> Unit)? = null
        ): MaxLengthTextWatcher {
            return MaxLengthTextWatcher(editText, maxLength, exceedCallback, textChangedCallback).apply {
                editText.addTextChangedListener(this)
            }
        }
    }

    override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {
        // no-op
    }

    override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
        changeStart = start
        changeCount = count
    }

    override fun afterTextChanged(s: Editable) {
        // Detaching first keeps the delete from re-entering this watcher and overwriting the
        // recorded span before it is used.
        editText.removeTextChangedListener(this)
        val currentText = s.toString()
        val editStart = changeStart

        if (TextLengthUtil.length(currentText) > maxLength) {
            // Removes the whole latest insertion, not just the overflow. For example, with a limit
            // of 5 and 4 characters present, pasting 3 more measures 7, so all 3 are deleted and
            // the original 4 remain.
            s.delete(editStart, editStart + changeCount)
            exceedCallback?.invoke()
        }

        changeCount = 0
        changeStart = changeCount
        editText.addTextChangedListener(this)
        // Receives the text as it is after any trimming.
        textChangedCallback?.invoke(s.toString())
    }
}
