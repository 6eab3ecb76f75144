/*
 * Clickable text span that opens its URL through the web view service and draws in one link color
 * without underline or shadow.
 */
package link.span

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import app.context2.AppContext
import app.res.ColorRes2
import com.lordaren.modular.component.framework.ui.BaseActivity
import com.lordaren.modular.component.service.webview.IWebViewService

class LinkSpan : ClickableSpan {

    private var textColor = 0

    var activity: BaseActivity

    var url: String? = null

    constructor(activity: BaseActivity, url: String?, textColor: Int = 0) {
        this.activity = activity
        this.url = url
        // A textColor of 0 selects the link color resource, so fully transparent black cannot be
        // passed explicitly.
        this.textColor = if (textColor == 0) {
            AppContext.getResources().getColor(ColorRes2.kk_color_link)
        } else textColor
    }

    override fun onClick(widget: View) {
        // A null url makes the click do nothing.
        url?.let {
            IWebViewService.getService().startUrl(it)
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = textColor
        ds.isUnderlineText = false
        ds.clearShadowLayer()
    }
}
