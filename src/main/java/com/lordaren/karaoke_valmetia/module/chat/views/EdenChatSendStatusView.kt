/*
 * A FrameLayout that shows a chat message's send state: a progress indicator while sending, and
 * otherwise an image that fires a click trigger. It inflates its layout into itself and starts
 * hidden. The renderer drives it through three callbacks: one sets the whole view's visibility,
 * one switches between loading and the image, and one sets the trigger for taps on the image.
 */
package com.lordaren.karaoke_valmetia.module.chat.views

import app.resource.LayoutIds
import app.resource.ViewIds
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.lordaren.karaoke_valmetia.module.chat.data.EdenChatModel
import com.lordaren.karaoke_valmetia.module.chat.viewrenderers.EdenChatSendStatusRenderer
import kk.design.KKImageView
import kk.design.KKProgressView
import delegate.ClickTrigger

class EdenChatSendStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), EdenChatSendStatusRenderer.SendStatusView {

    private val progressView: KKProgressView
    private val imageView: KKImageView

    init {
        // Inflating with this as root attaches the layout's children here, so the findViewById
        // calls below must come after it.
        inflate(context, LayoutIds.valmetia_view_send_status_layout, this)

        progressView = findViewById(ViewIds.progress)
        imageView =  findViewById(ViewIds.image)

        // Hidden until renderSendStatusVisible(true) is called.
        visibility = View.GONE
    }

    override fun renderSendStatus(isLoading: Boolean) {
        // While loading only the progress shows; otherwise only the image shows, and it carries
        // the click listener.
        if (isLoading) {
            progressView.visibility = View.VISIBLE
            imageView.visibility = View.GONE
        } else {
            progressView.visibility = View.GONE
            imageView.visibility = View.VISIBLE
        }
    }

    override fun renderSendStatusVisible(visible: Boolean) {
        visibility = when (visible) {
            true -> View.VISIBLE
            else -> View.GONE
        }
    }

    /**
     * Each call replaces the image's listener; with a null trigger, a tap does nothing.
     */
    override fun renderSendStatusTrigger(trigger: ClickTrigger<EdenChatModel>?) {
        imageView.setOnClickListener {
            trigger?.send()
        }
    }

}
