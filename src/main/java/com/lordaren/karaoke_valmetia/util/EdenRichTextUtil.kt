/*
 * Turns text carrying brace-delimited key:value tags into a styled SpannableString. buildRichText
 * first swaps commas in name fields for spaces. It then replaces each tag with its unescaped text
 * value while recording that value's range, and finally sets link, bold and color spans over those
 * ranges. The ranges live in the object-level tags list, which is rebuilt on each call. UBBURLSpan
 * handles link clicks and drawing.
 */
package com.lordaren.karaoke_valmetia.util

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import com.tencent.component.utils.LogUtil
import com.lordaren.modular.common.base.util.ActionThrottle
import com.lordaren.modular.component.service.webview.IWebViewService
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.util.Locale
import java.util.regex.Pattern

object EdenRichTextUtil {
    private val TAG = "EdenChat_EdenRichTextUtil"
    /**
     * Matches a whole tag such as {text:Bob,url:x}; values stop at a comma or closing brace, so
     * those characters must be escaped inside values.
     */
    private val UBB_PATTERN = Pattern.compile("\\{(?:(\\w+)\\s*:\\s*([^,}]*)(?:\\s*,\\s*)?)+\\}")
    /**
     * Splits a tag body into key:value pairs, consuming the trailing comma; it has exactly two
     * groups, key and value.
     */
    private val MATCH_PATTERN = Pattern.compile("(\\w+)\\s*:\\s*([^,]*)(?:\\s*,\\s*)?")
    private var tags: ArrayList<UbbTag>? = null
    fun buildRichText(text: SpannableString, textView: TextView, schemeClickLitener: SchemeClickListener?): SpannableString {
        val context = textView.context
        val analyticMsg = StringBuilder()
        val keyName: String = "text:"
        val uid: String = ",uid"
        val index_get: Int = text.toString().indexOf(keyName, 0)
        val uid_index: Int = text.toString().indexOf(uid, 0)
        // The second text: search starts at offset 10, and the +5 used below is the length of
        // text:, so each substring covers only the value up to the following ,uid.
        val index_get_next: Int = text.toString().indexOf(keyName, 10)
        val uid_get_next: Int = text.toString().indexOf(uid, index_get_next)
        val sb = StringBuilder()
        sb.append(text)
        // Commas inside the two name fields are replaced with spaces
        if (index_get > 0 && uid_index > 0 && index_get_next > 0 && uid_get_next > 0 && text.toString().substring(index_get + 5, uid_index).contains(",")) {
            LogUtil.d(TAG, "first name contains ,")
            sb.replace(index_get + 5, uid_index, text.toString().substring(index_get + 5, uid_index).replace(",", " "))
        }
        if (index_get > 0 && uid_index > 0 && index_get_next > 0 && uid_get_next > 0 && text.toString().substring(index_get_next + 5, uid_get_next).contains(",")) {
            LogUtil.d(TAG, "second name contains ,")
            sb.replace(index_get_next + 5, uid_get_next, text.toString().substring(index_get_next + 5, uid_get_next).replace(",", " "))
        }
        val match = UBB_PATTERN.matcher(sb)
        tags = ArrayList(match.groupCount())
        var lastIndex: Int = 0
        while (match.find()) {
            val s: Int = match.start()
            val e: Int = match.end()
            // Plain text between tags is unescaped and copied, and startIndex is then the output
            // length, e.g. for Hi {text:Bob,url:u} the tag starts at 3.
            analyticMsg.append(unescapeUbb(sb.subSequence(lastIndex, s)))
            val tag = UbbTag()
            tag.startIndex = analyticMsg.length
            val attrMatch = MATCH_PATTERN.matcher(sb.subSequence(s + 1, e - 1))
            while (attrMatch.find()) {
                var j = 1
                val n: Int = attrMatch.groupCount()
                // With two groups the loop runs once per pair: group 1 is the key, group 2 the
                // value, and only a text value is output, so Bob ends the tag at 6.
                while (j <= n) {
                    val key = attrMatch.group(j)
                    val value = attrMatch.group(j + 1)
                    tag.attributes[key] = value
                    if (value != null && "text" == key) {
                        analyticMsg.append(unescapeUbb(value))
                    }
                    j += 2
                }
            }
            tag.endIndex = analyticMsg.length
            tags!!.add(tag)
            lastIndex = e
        }
        analyticMsg.append(unescapeUbb(sb.subSequence(lastIndex, sb.length)))
        val builder = SpannableString(analyticMsg)
        val tmpTags = tags
        var i = 0
        for (tag in tmpTags!!) {
            // i is the tag's 1-based position, passed to the link span.
            i++
            if (tag.attributes.containsKey("url")) {
                var url = tag.attributes["url"] ?: ""
                if (url.lowercase(Locale.getDefault()).startsWith("http%3a%2f%2f") || url.lowercase(Locale.getDefault()).startsWith("https%3a%2f%2f")) {
                    try {
                        url = URLDecoder.decode(url, "UTF-8")
                    } catch (e: UnsupportedEncodingException) {
                        LogUtil.w(TAG, e)
                    }
                }
                builder.setSpan(UBBURLSpan(url, textView, schemeClickLitener, i), tag.startIndex, tag.endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            if (tag.attributes.containsKey("b")) {
                // b:true gives bold; any other b value applies normal weight over the range.
                builder.setSpan((if ("true" == tag.attributes["b"]) StyleSpan(Typeface.BOLD) else StyleSpan(Typeface.NORMAL)), tag.startIndex, tag.endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            if (tag.attributes.containsKey("color")) {
                try {
                    val colorTag = tag.attributes["color"] ?: ""
                    var colorResId = 0
                    // An empty color value, or one Color.parseColor rejects (caught below), falls
                    // back to blue.
                    if (colorTag.isEmpty()) {
                        LogUtil.e(TAG, "color tag parse error -> COLOR_TAG is null or empty")
                        colorResId = Color.BLUE
                    } else {
                        colorResId = Color.parseColor(colorTag)
                    }
                    builder.setSpan(ForegroundColorSpan(colorResId), tag.startIndex, tag.endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                } catch (e: Exception) {
                    LogUtil.e(TAG, "color tag parse error -> " + tag.attributes["color"], e)
                    builder.setSpan(ForegroundColorSpan(Color.BLUE), tag.startIndex, tag.endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
        return builder
    }

    fun replaceAll(builder: StringBuilder, from: String, to: String) {
        var i: Int = builder.indexOf(from)
        while (i != -1) {
            builder.replace(i, i + from.length, to)
            // Searching resumes after the inserted text, so a replacement that contains from is
            // not rescanned.
            i = builder.indexOf(from, i + to.length)
        }
    }

    fun unescapeUbb(s: CharSequence?): String {
        val sb = StringBuilder(s)
        replaceAll(sb, "%7B", "{")
        replaceAll(sb, "%7b", "{")
        replaceAll(sb, "%7D", "}")
        replaceAll(sb, "%7d", "}")
        replaceAll(sb, "&#44", ",")
        return sb.toString()
    }

    class UbbTag {
        var startIndex: Int = 0
        var endIndex: Int = 0
        val attributes: HashMap<String, String>

        init {
            this.attributes = HashMap<String, String>()
        }
    }

    interface SchemeClickListener {
        fun onSchemeClick(scheme: CharSequence?)
    }

    class UBBURLSpan(url: String, private val mTextView: TextView?, private val mSchemeClickLitener: SchemeClickListener?, private val mIndex: Int) : URLSpan(url) {
        override fun onClick(widget: View) {
            val context = widget.context
            LogUtil.i(TAG, "onClick scheme: $url")
            // Clicks in rapid repetition are dropped before the listener or web view sees them.
            if (ActionThrottle.isRapidRepeat()) {
                return
            }
            val clickListener = mSchemeClickLitener
            clickListener?.onSchemeClick(url)
            // After the listener runs, the URL opens through the web view service only when a text
            // view was given.
            if (mTextView != null) {
                IWebViewService.getService().startUrl(url)
            }
        }

        /**
         * Links draw in one fixed color with no underline, overriding the default link styling.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.color = Color.parseColor("#5D90F8")
            ds.isUnderlineText = false
        }
    }
}
