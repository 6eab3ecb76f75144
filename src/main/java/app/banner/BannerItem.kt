/*
 * Supplies one banner page as an image loaded asynchronously from url and cropped to fill, and
 * forwards taps to the caller's callback. It has no title and ignores the vertical offset.
 */
package app.banner

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.tencent.karaoke.glide.view.AsyncImageView
import com.lordaren.modular.common.ui.slide.BannerView

class BannerItem(val url: String, val clickCallback: (View?) -> Unit) : BannerView.Item {
    override fun getTitle(): String? {
        return null
    }

    override fun setBannerY(mBannerY: Float) {
    }

    override fun createView(context: Context?, container: ViewGroup?, index: Int): View? {
        val view = AsyncImageView(context)
        view.scaleType = ImageView.ScaleType.CENTER_CROP
        view.setAsyncImage(url)
        view.setBussinessTag(this)
        // The -1 sizes are MATCH_PARENT, so the image fills the container.
        container?.addView(view, -1, -1)
        return view
    }

    override fun onClick(v: View?) {
        clickCallback(v)
    }
}
