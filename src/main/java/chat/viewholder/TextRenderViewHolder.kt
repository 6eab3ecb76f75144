/*
 * Shows chat text content in the KKTextView given at construction, logging the full text on each
 * render before setting it.
 */
package chat.viewholder

import com.tencent.component.utils.LogUtil
import com.lordaren.karaoke_valmetia.module.chat.viewrenderers.EdenChatTextRenderer
import kk.design.KKTextView

class TextRenderViewHolder : EdenChatTextRenderer.TextView2 {

    private val textView: KKTextView

    constructor(mTextView: KKTextView) : super() {
        this.textView = mTextView
    }

    override fun renderSetTextContent(text: CharSequence) {
        LogUtil.i("EdenChatTextRendererVie", text.toString())
        textView.text = text
    }

    companion object {
    }
}
