/*
 * Implements the owner-tips view for its renderer by driving a single KKTextView passed in at
 * construction.
 */
package chat.viewholder

import android.view.View
import com.lordaren.karaoke_valmetia.module.chat.viewrenderers.EdenChatOwnerTipsRenderer
import kk.design.KKTextView

/**
 * 消息提示视图：有文案时显示，无文案时隐藏
 */
class OwnerTipsViewHolder : EdenChatOwnerTipsRenderer.OwnerTipsView {
    private val textView: KKTextView

    constructor(mTextView: KKTextView) : super() {
        this.textView = mTextView
    }

    override fun renderOwnerMsgTips(text: CharSequence?) {
        // Null and empty text are handled alike, and the old text is cleared as well as hidden.
        if (text == null || text.isEmpty()) {
            textView.text = ""
            textView.visibility = View.GONE
        } else {
            textView.text = text
            textView.visibility = View.VISIBLE
        }
    }
}
