package com.lordaren.karaoke_valmetia.module.chat.views

import android.content.Context
import android.util.AttributeSet
import android.text.TextUtils
import kk.design.KKTextView

/**
 * The robot introduction's text: it shows the original text in at most maxLines lines, ending in
 * an ellipsis when longer; a tap opens it whole and, when closing in a new line is set, a second
 * tap folds it again. The suffix colours are kept for the open and close marks.
 */
class EdenExpandTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : KKTextView(context, attrs) {

    private var contentWidth = 0
    private var closeInNewLine = false
    private var openSuffixColor = 0
    private var closeSuffixColor = 0
    private var expanded = false
    private var foldedLines = Int.MAX_VALUE

    init {
        ellipsize = TextUtils.TruncateAt.END
        setOnClickListener {
            if (!expanded || closeInNewLine) setExpanded(!expanded)
        }
    }

    fun setContentWidth(width: Int) {
        contentWidth = width
        if (width > 0) maxWidth = width
    }

    fun setCloseInNewLine(closeInNewLine: Boolean) {
        this.closeInNewLine = closeInNewLine
    }

    fun setOpenSuffixColor(color: Int) {
        openSuffixColor = color
    }

    fun setCloseSuffixColor(color: Int) {
        closeSuffixColor = color
    }

    fun setOriginalText(text: CharSequence?) {
        setExpanded(false)
        setText(text)
    }

    override fun setMaxLines(maxLines: Int) {
        if (!expanded) foldedLines = maxLines
        super.setMaxLines(maxLines)
    }

    private fun setExpanded(expanded: Boolean) {
        this.expanded = expanded
        ellipsize = if (expanded) null else TextUtils.TruncateAt.END
        super.setMaxLines(if (expanded) Int.MAX_VALUE else foldedLines)
    }
}
