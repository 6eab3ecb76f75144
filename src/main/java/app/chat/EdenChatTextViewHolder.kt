/*
 * Adapts a chat row's views to the text renderer callbacks, writing the name, message text,
 * portrait and AI tag into the views it was built with. The name and AI tag views are optional,
 * and calls for them do nothing when the view is null.
 */
package app.chat

import android.text.TextUtils
import android.view.View

import com.tencent.component.utils.LogUtil
import com.lordaren.karaoke_valmetia.group.chatlist.renders.GroupChatTextRenderer.TextRenderView

import kk.design.KKImageView
import kk.design.KKTextView

class EdenChatTextViewHolder(
    val conText: KKTextView,
    val portraitView: KKImageView,
    val nameView: KKTextView?,
    val aiTagView: View?
) : TextRenderView {


    companion object {
        public const val TAG = "EdenChatTextRendererVie"
    }

    override fun renderSetName(name: String) {
        LogUtil.i(TAG, "renderSetName name:$name")
        nameView?.setText(name)
    }

    override fun renderSetTextContent(text: CharSequence) {
        LogUtil.i(TAG, "$text")
        conText.setText(text)
    }

    override fun renderSetPortrait(url: String?) {
        LogUtil.i(TAG, "renderSetPortrait url:$url")
        // An empty or null url leaves the current portrait unchanged.
        if (!TextUtils.isEmpty(url)) {
            portraitView.setImageSource(url)
        }
    }

    override fun renderSetAI(showAI: Boolean) {
        aiTagView?.setVisibility(if (showAI) View.VISIBLE else View.GONE)
    }

}
