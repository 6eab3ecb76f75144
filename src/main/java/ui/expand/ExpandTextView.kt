/*
 * Folds a TextView's text to at most maxLines lines ending in "... " plus the expand label. A
 * click toggles between that and the full text followed by the close label. bindContent measures
 * with StaticLayout against the screen width minus the margins, so setMargin and setMaxLines must
 * be called first. isSelected is true while the folded text is shown.
 */
package ui.expand

import android.content.res.Resources
import android.graphics.Color
import android.text.Layout
import android.text.Spannable
import android.text.SpannableString
import android.text.StaticLayout
import android.widget.TextView
import app.context2.AppContext
import app.res3.StringIds
import com.tencent.component.utils.LogUtil

/**
 * 将文本折叠为最多 [maxLines] 行并在末尾追加展开文案，点击在折叠与展开之间切换
 */
class ExpandTextView {

    private var maxLines: Int = 2
    private var horizontalMargin: Int = 0

    private var textColor = "#212121"
    private var highlightColor = "#2121211A"

    /**
     * Labels are read from resources once, when the instance is created.
     */
    private var expandText: String = AppContext.getResources().getString(StringIds.text_expand)
    private var closeText: String = AppContext.getResources().getString(StringIds.text_close)


    fun setMargin(marginLeft: Int, marginRight: Int): ExpandTextView {
        horizontalMargin = marginLeft + marginRight
        return this
    }

    fun setMaxLines(maxLine: Int): ExpandTextView {
        this.maxLines = maxLine
        return this
    }

    fun bindContent(expandTextView: TextView, content: String) {
        // trimIndent removes common leading indentation and blank first and last lines before
        // measuring.
        val text = content.trimIndent()
        expandTextView.text = text


        val paint = expandTextView.paint

        // Uses the full display width, not the view's own width, so padding and parent margins
        // must be given through setMargin.
        val width = Resources.getSystem().displayMetrics.widthPixels - horizontalMargin
        LogUtil.i("ExpandTextView", "width = $width ")

        val expandSpanStr: SpannableString
        val foldSpanStr: SpannableString

        val highlightSpan =
            HighlightSpan(Color.parseColor(textColor), Color.parseColor(highlightColor), 8)

        val tempLayout = StaticLayout(
            text, paint, width,
            Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false
        )
        val lineCount = tempLayout.lineCount

        if (lineCount > maxLines) {
            // Character offset just past the last visible line, e.g. 80 when two lines hold 80
            // characters.
            val lastLineEndIndex = tempLayout.getLineEnd(maxLines - 1)

            var mTempStrExpand = content
            mTempStrExpand += ("\t\t$closeText")
            expandSpanStr = SpannableString(mTempStrExpand)
            expandSpanStr.setSpan(
                highlightSpan,
                mTempStrExpand.length - closeText.length,
                mTempStrExpand.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // With lastLineEndIndex 80 and a 4-character expand label, keeps the first 76
            // characters. coerceAtLeast stops a negative end when the label is longer.
            var finalText = text.substring(0, (lastLineEndIndex - expandText.length).coerceAtLeast(0))
            var mTempStrFold = "$finalText...$expandText"
            var tempFoldLayout = StaticLayout(
                mTempStrFold, paint, width,
                Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false
            )
            // Drops one trailing character per pass and re-measures until the folded string fits
            // maxLines; the break stops it once nothing is left.
            while (tempFoldLayout.lineCount > maxLines) {
                val lastIndex = finalText.length - 1
                if (lastIndex == -1) {
                    break
                }
                finalText = finalText.substring(0, lastIndex)
                mTempStrFold = "$finalText... $expandText"
                tempFoldLayout = StaticLayout(
                    mTempStrFold, paint, width,
                    Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false
                )
            }


            // Removes one more character beyond the fit the loop found.
            finalText = finalText.substring(0, (finalText.length - 1).coerceAtLeast(0))

            mTempStrFold = "$finalText... $expandText"

            foldSpanStr = SpannableString(mTempStrFold)
            foldSpanStr.setSpan(
                highlightSpan,
                mTempStrFold.length - expandText.length,
                mTempStrFold.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            expandTextView.text = foldSpanStr
            // Replaces any previous listener; each click flips between the two prepared strings
            // using isSelected.
            expandTextView.setOnClickListener {
                if (expandTextView.isSelected) {
                    expandTextView.text = expandSpanStr
                    expandTextView.isSelected = false
                } else {
                    expandTextView.text = foldSpanStr
                    expandTextView.isSelected = true
                }
            }

            expandTextView.isSelected = true

        } else {
            // Short text is shown untrimmed and the listener is cleared, so a view reused from
            // long text stops toggling.
            expandTextView.text = content
            expandTextView.setOnClickListener(null)
        }
    }
}
