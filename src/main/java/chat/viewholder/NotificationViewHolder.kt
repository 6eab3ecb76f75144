/*
 * Renders a notification message into one text view. The raw text is wrapped as a SpannableString
 * and turned into rich text with a scheme click listener that only logs the URL. It is then passed
 * through an image parser and shown with link handling enabled.
 */
package chat.viewholder

import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.ViewGroup
import app.resource.ViewIds
import app.text.image.ImageParser
import com.tencent.component.utils.LogUtil
import com.lordaren.karaoke_valmetia.module.chat.viewrenderers.EdenChatNotificationRenderer
import com.lordaren.karaoke_valmetia.util.EdenRichTextUtil
import kk.design.KKTextView

class NotificationViewHolder : EdenChatNotificationRenderer.NotificationRendererView {

    private val contentView: KKTextView
    private val root: ViewGroup
    private val tag = "EdenChat_EdenChatNotificationRendererView"

    constructor(mRoot: ViewGroup) : super() {
        this.root = mRoot
        contentView = mRoot.findViewById(ViewIds.valmetia_item_notification_content)
    }

    override fun renderNotificationContent(data: CharSequence?) {
        val ss = SpannableString(data)
        val richText = EdenRichTextUtil.buildRichText(ss, contentView, object : EdenRichTextUtil.SchemeClickListener {
            override fun onSchemeClick(url: CharSequence?) {
                LogUtil.i(tag, "jump url: $url")
            }
        })
        val parsed = ImageParser(true, null).parse(richText, contentView, null, null)
        // LinkMovementMethod is what makes the clickable spans in the parsed text respond to taps.
        contentView.movementMethod = LinkMovementMethod.getInstance()
        contentView.text = parsed
    }

}
