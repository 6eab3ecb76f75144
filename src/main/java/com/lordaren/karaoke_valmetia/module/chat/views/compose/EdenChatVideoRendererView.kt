/*
 * Binds one video message into a chat row. renderVideo looks up the cover, lock, blur and duration
 * views under rootView, loads the cover and gives the cover and blur views one size bounded by 288
 * and 576 pixels. For scene 1 it also shows the duration and may post a gift dialog, depending on
 * a per-asset flag in shared preferences. showBlur and the two click hooks work on the view fields
 * that renderVideo fills, so it must run first; before that they do nothing.
 */
package com.lordaren.karaoke_valmetia.module.chat.views.compose

import android.content.Context
import android.view.View
import android.widget.TextView
import app.context2.AppContext
import com.tencent.component.utils.LogUtil
import com.lordaren.aigc.android.component.extensions.ViewExtensions
import com.lordaren.aigc.android.component.ui.image.Blur.RealTimeRoundBlurView
import com.lordaren.aigc.android.gift.GiftType
import com.lordaren.karaoke_valmetia.module.chat.data.EdenChatModel
import com.lordaren.karaoke_valmetia.module.chat.holders.EdenChatViewHolder
import com.lordaren.karaoke_valmetia.module.chat.viewrenderers.EdenChatVideoRenderer.VideoRendererView
import com.lordaren.karaoke_valmetia.module.gift.GiftSendDialogHelper
import com.lordaren.modular.common.base.util.MainThreadUtil
import delegate.ClickTrigger
import kk.design.KKImageView
import eden.chat.MediaData
import app.resource.ViewIds
import timeformat.TimeFormatter

class EdenChatVideoRendererView(private val rootView: View, private val viewHolder: EdenChatViewHolder?) :
    VideoRendererView {

    /**
     * These stay null until renderVideo looks them up, and every use goes through safe calls.
     */
    private var image: KKImageView? = null
    private var lockIcon: KKImageView? = null
    private var blurView: RealTimeRoundBlurView? = null
    private var timeText: TextView? = null

    // 视频最新尺寸，最小288*288，最大576*576
    private fun adjustSize(width: Int, height: Int) {
        LogUtil.i(TAG, "width:$width height:$height")
        var resultWidth = width
        var resultHeight = height
        // Square sizes are clamped in the last branch below, like the other shapes.
        if (width > height) {
            // Landscape with a short side under 288: the height is raised to 288 and the width
            // scaled to match. For example, 400x200 gives 576x288.
            if (height < MIN_SIDE_LENGTH) {
                // coerceAtLeast(1) keeps a zero height from dividing by zero.
                resultWidth = MIN_SIDE_LENGTH * width / height.coerceAtLeast(1)
                if (resultWidth <= MAX_SIDE_LENGTH) {
                    resultHeight = MIN_SIDE_LENGTH
                } else {
                    // When the scaled width passes 576, both sides are clamped and the aspect
                    // ratio is lost. For example, 1000x100 gives 576x288.
                    resultHeight = MIN_SIDE_LENGTH
                    resultWidth = MAX_SIDE_LENGTH
                }
            } else if (width > MAX_SIDE_LENGTH) {
                // The width is above 576 here, so it is never zero. For example, 1152x720 gives
                // 576x360.
                resultHeight = MAX_SIDE_LENGTH * height / width
                // A very wide frame such as 2000x500 scales to 144 and is raised back to 288.
                if (resultHeight < MIN_SIDE_LENGTH) {
                    resultHeight = MIN_SIDE_LENGTH
                }
                resultWidth = MAX_SIDE_LENGTH
            }
        } else if (width < height) {
            // Portrait mirrors the landscape branch with the roles of width and height swapped.
            if (width < MIN_SIDE_LENGTH) {
                resultHeight = MIN_SIDE_LENGTH * height / width.coerceAtLeast(1)
                if (resultHeight <= MAX_SIDE_LENGTH) {
                    resultWidth = MIN_SIDE_LENGTH
                } else {
                    resultWidth = MIN_SIDE_LENGTH
                    resultHeight = MAX_SIDE_LENGTH
                }
            } else if (height > MAX_SIDE_LENGTH) {
                resultWidth = MAX_SIDE_LENGTH * width / height
                if (resultWidth < MIN_SIDE_LENGTH) {
                    resultWidth = MIN_SIDE_LENGTH
                }
                resultHeight = MAX_SIDE_LENGTH
            }
        } else {
            if (width > MAX_SIDE_LENGTH) {
                resultWidth = MAX_SIDE_LENGTH
                resultHeight = MAX_SIDE_LENGTH
            } else if (width < MIN_SIDE_LENGTH) {
                resultWidth = MIN_SIDE_LENGTH
                resultHeight = MIN_SIDE_LENGTH
            }
        }
        LogUtil.i(TAG, "resultWidth:$resultWidth resultHeight:$resultHeight")

        // The blur view gets the same size as the cover, so it lies exactly over it.
        val blurViewLayoutParam = blurView?.layoutParams
        blurViewLayoutParam?.width = resultWidth
        blurViewLayoutParam?.height = resultHeight
        blurView?.layoutParams = blurViewLayoutParam

        val imageLayoutParam = image?.layoutParams
        imageLayoutParam?.width = resultWidth
        imageLayoutParam?.height = resultHeight
        image?.layoutParams = imageLayoutParam
    }

    /**
     * The lock icon always follows the blur view, so both show or hide together.
     */
    override fun showBlur(isBlur: Boolean) {
        blurView?.visibility = if (isBlur) View.VISIBLE else View.GONE
        lockIcon?.visibility = if (isBlur) View.VISIBLE else View.GONE
    }

    /**
     * The views are looked up again on every call, so the fields always point at the current
     * rootView.
     */
    override fun renderVideo(data: MediaData?) {
        image = rootView.findViewById(ViewIds.valmetia_item_image)
        lockIcon = rootView.findViewById(ViewIds.valmetia_item_video_lock)
        blurView = rootView.findViewById(ViewIds.valmetia_item_video_blur)
        timeText = rootView.findViewById(ViewIds.valmetia_video_time)

        LogUtil.i(TAG, "url ---- > ${data?.coverUrl}")
        LogUtil.i(TAG, "videoUrl ---- > ${data?.videoUrl}")

        // Only an empty cover URL takes this branch, not a null one. The blur, lock and time views
        // are left as they were.
        if (data == null || data.coverUrl?.isEmpty() == true) {
            image?.visibility = View.GONE
            return
        }

        image?.visibility = View.VISIBLE
        image?.setImageSource(data.coverUrl)
        blurView?.setCornerRadius(8f)

        adjustSize(data.width, data.height)

        // Only scene 1 shows the duration and checks the gift dialog flag.
        if (data.scene?.toInt() == 1) {
            val sp = AppContext.getSharedPreferences(GIFT_SHOW_DIALOG, Context.MODE_PRIVATE)
            // 优先更新时长
            with(ViewExtensions) { timeText?.show() }
            // videoTime is scaled by 1000 before formatting, and null counts as zero.
            timeText?.text = TimeFormatter.getMMSS((data.videoTime ?: 0L) * 1000)
            // The flag is keyed by assetId as a string, so a missing payInfo reads the key "null".
            // This class only reads the flag, so the dialog is posted on every render until the
            // flag is true.
            val isShow = sp.getBoolean(data.payInfo?.assetId.toString(), false)
            LogUtil.i(TAG, "msgID: ${data.msgId} assetId:${data.payInfo?.assetId} isShow:$isShow")
            if (!isShow) {
                MainThreadUtil.runOnMainThread {
                    GiftSendDialogHelper.show3(data, GiftType.VideoGift)
                }
            }
        }
    }

    override fun renderVideoLongClickEvent(trigger: ClickTrigger<EdenChatModel>?) {
        // This reads blur visibility at call time, so showBlur must run before it. While blurred,
        // any earlier long-click listener is removed.
        if (blurView?.visibility == View.VISIBLE) {
            image?.setOnLongClickListener(null)
            return
        }
        // Returning true consumes the long press.
        image?.setOnLongClickListener {
            trigger?.send(viewHolder)
            true
        }
    }

    override fun renderSetVideoClickEvent(trigger: ClickTrigger<EdenChatModel>?) {
        with(ViewExtensions) {
            // Unlike long click, this listener is set whether or not the blur is showing.
            image?.setDebouncedClickListener {
                trigger?.send(viewHolder)
            }
        }
    }

    companion object {
        private const val TAG = "EdenChatVideoRendererView"
        /**
         * This names the preferences file that holds the per-asset dialog flags.
         */
        const val GIFT_SHOW_DIALOG = "SP_GIFT_SHOW_DIALOG_KEY"

        // 视频最新尺寸，最小288*288，最大576*576
        private const val MIN_SIDE_LENGTH = 288
        private const val MAX_SIDE_LENGTH = 576
    }
}
