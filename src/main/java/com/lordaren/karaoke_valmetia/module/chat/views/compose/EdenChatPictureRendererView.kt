/*
 * Binds a picture chat message to views found inside a shared item root. It shows the cover image
 * at a size clamped to a 288–576 px range, toggles a rounded blur together with a lock icon, and
 * wires tap and long-press triggers that send the view holder. renderSetPictureContent must run
 * first, because it looks up the views and stores the MediaData that the other methods and the
 * receiver rely on; until it runs, those methods do nothing. For gift pictures (scene 1) whose
 * asset id isn't flagged in shared preferences, it opens the gift dialog on the main thread. The
 * receiver removes the blur when an unlock broadcast matches the stored asset and message ids.
 */
package com.lordaren.karaoke_valmetia.module.chat.views.compose

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.resource.ViewIds
import com.tencent.component.utils.LogUtil
import com.lordaren.aigc.android.component.ui.image.Blur.RealTimeRoundBlurView
import com.lordaren.aigc.android.gift.GiftType
import com.lordaren.karaoke_valmetia.module.chat.data.EdenChatModel
import com.lordaren.karaoke_valmetia.module.chat.holders.EdenChatViewHolder
import com.lordaren.karaoke_valmetia.module.chat.viewrenderers.EdenChatPictureRenderer
import com.lordaren.karaoke_valmetia.module.gift.GiftSendDialogHelper
import com.lordaren.modular.common.base.util.MainThreadUtil
import kk.design.KKImageView
import eden.chat.MediaData
import reporting.ReportManager
import app.report3.ReportParams
import delegate.ClickTrigger
import app.context2.AppContext

class EdenChatPictureRendererView(
    private val rootView: View,
    private val viewHolder: EdenChatViewHolder? = null
): EdenChatPictureRenderer.PictureView {

    private var pictureView: KKImageView? = null
    private var lockView: KKImageView? = null
    private var blurView: RealTimeRoundBlurView? = null

    /**
     * The last MediaData given to renderSetPictureContent; the receiver compares its ids.
     */
    private var pictureData: MediaData? = null


    override fun renderSetPictureContent(pictureData: MediaData?) {
        LogUtil.i(TAG, "url ---- > ${pictureData?.coverUrl} width: ${pictureData?.width} height: ${pictureData?.height}")
        this.pictureData = pictureData
        // The views are looked up again from rootView on every call.
        pictureView = rootView.findViewById(ViewIds.valmetia_item_image)
        blurView = rootView.findViewById(ViewIds.valmetia_item_image_blur)
        blurView?.setCornerRadius(8f)
        lockView = rootView.findViewById(ViewIds.valmetia_item_image_lock)
        // Null data or an empty coverUrl hides the picture; a null coverUrl on non-null data makes
        // the comparison false, so it goes to the else branch.
        if (pictureData?.coverUrl?.isEmpty() == true || pictureData == null) {
            pictureView?.visibility = View.GONE

        } else {
            pictureView?.visibility = View.VISIBLE
            pictureView?.setImageSource(pictureData.coverUrl)
            clampLayoutSize(pictureData.width, pictureData.height)
            // gift picture scene
            if (pictureData.scene?.toInt() == 1) {
                // The key is the asset id as a string, so a null assetId reads the key "null"; a
                // missing key defaults to false, which means the dialog is shown. The flag is only
                // read here.
                val hasShow = AppContext.getSharedPreferences("SP_GIFT_SHOW_DIALOG_KEY", Context.MODE_PRIVATE).getBoolean(pictureData.payInfo?.assetId.toString(), false)
                if (!hasShow) {
                    MainThreadUtil.runOnMainThread {
                        GiftSendDialogHelper.show3(pictureData, GiftType.PictureGift)
                    }
                }
            }

            //曝光上报
            ReportManager.getInstance().report("photo_detail_page#reads_all_module#null#exposure#113", ReportParams().params)
        }
    }

    override fun showBlur(isShow: Boolean) {
        LogUtil.i(TAG, "showBlur $isShow")
        // The blur and the lock icon always get the same visibility.
        blurView?.visibility = if (isShow) View.VISIBLE else View.GONE
        lockView?.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    override fun renderSetPictureClickEvent(trigger: ClickTrigger<EdenChatModel>?) {
        pictureView?.setOnClickListener {
            LogUtil.i(TAG, "pictureView setOnClickListener")
            // Sends viewHolder, which is null when none was passed to the constructor.
            trigger?.send(viewHolder)
        }
    }

    override fun renderSetPictureLongClickEvent(trigger: ClickTrigger<EdenChatModel>?) {
        // While the blur is visible, no listener is set here, so any long-press listener set
        // earlier stays in place.
        if (blurView?.visibility == View.VISIBLE) {
            return
        }
        pictureView?.setOnLongClickListener {
            LogUtil.i(TAG, "pictureView setOnLongClickListener")
            trigger?.send(viewHolder)
            // Returning true consumes the long press, so no tap is fired after it.
            true
        }
    }

    /**
     * Square images are clamped to the range on both sides. Otherwise, a short side below 288 is
     * raised to 288 and the long side is scaled to match, capped at 576, so the aspect ratio is
     * lost: 400x200 gives 576x288, and 1000x100 also gives 576x288. A long side above 576 is cut
     * to 576 and the short side is scaled, with a floor of 288: 1200x800 gives 576x384. Sizes
     * already in range, such as 500x300, stay as they are. Integer division truncates.
     */
    private fun clampLayoutSize(width: Int, height: Int) {
        val minSize = 288
        val maxSize = 576
        LogUtil.i(TAG, "width:$width height:$height minSize:$minSize maxSize:$maxSize")

        var resultWidth = width
        var resultHeight = height

        if (width == height) {
            // 宽 = 高 范围在一个区间段, 直接 = 限制区间的值
            when {
                width > maxSize -> {
                    resultWidth = maxSize; resultHeight = maxSize
                }
                width < minSize -> {
                    resultWidth = minSize; resultHeight = minSize
                }
            }
        } else if (width > height) {
            // 当宽 > 高时候, 且较短的 == 限制的某个值, 另一边 = 原始比例的长度
            when {
                // The height != 0 test avoids dividing by zero; a zero height falls through to the
                // next branch, and there the floor raises it to 288.
                height < minSize && height != 0 -> {
                    resultHeight = minSize; resultWidth = resultHeight * width / height
                    if (resultWidth > maxSize) {
                        // 如果比例短的边, 另一边超出限制, 则取 界限值;
                        resultWidth = maxSize
                    }
                }
                width > maxSize -> {
                    resultWidth = maxSize; resultHeight = resultWidth * height / width
                    if (resultHeight < minSize) {
                        resultHeight = minSize
                    }
                }
            }
        } else if (width < height) {
            // Portrait case, mirroring the landscape one: 200x400 gives 288x576, and 700x1000
            // gives 403x576.
            when {
                width < minSize && width != 0 -> {
                    resultWidth = minSize; resultHeight = resultWidth * height / width
                    if (resultHeight > maxSize) {
                        resultHeight = maxSize
                    }
                }
                height > maxSize -> {
                    resultHeight = maxSize; resultWidth = resultHeight * width / height
                    if (resultWidth < minSize) {
                        resultWidth = minSize
                    }
                }
            }
        }

        LogUtil.i(TAG, "resultWidth:$resultWidth resultHeight:$resultHeight")
        // Assigning the modified params back is what makes the view take the new size, since
        // setLayoutParams requests a new layout.
        pictureView?.layoutParams.apply {
            this?.width = resultWidth
            this?.height = resultHeight
            pictureView?.layoutParams = this
        }
        // The blur gets the same size, so it covers the picture exactly.
        blurView?.layoutParams.apply {
            this?.width = resultWidth
            this?.height = resultHeight
            blurView?.layoutParams = this
        }
    }


    val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Only UNLOCK_PRIVATE_GIFT_ACTION is handled; every other action is ignored.
            when (intent?.action) {
                UNLOCK_PRIVATE_GIFT_ACTION -> {
                    val extras = intent.extras
                    val assetsId = extras?.getString(ASSETS_ID)
                    val msgId = extras?.getString(MSG_ID)
                    // Both the asset id and the message id must match; the stored msgId is
                    // compared as its string form.
                    if (assetsId == pictureData?.payInfo?.assetId && msgId == pictureData?.msgId.toString()) {
                        showBlur(false)
                    }
                    // Logged for every unlock broadcast, whether or not it matched.
                    LogUtil.i(TAG, "onReceive")
                }
            }
        }
    }

    fun unregister() {
        LogUtil.i(TAG, "unregister")
        LocalBroadcastManager.getInstance(AppContext.getContext()).unregisterReceiver(receiver)
    }

    companion object {
        private const val TAG = "EdenChatPictureRendererView"
        private const val UNLOCK_PRIVATE_GIFT_ACTION = "UNLOCK_PRIVATE_GIFT_ACTION"
        /**
         * Intent extra keys that the receiver reads.
         */
        private const val ASSETS_ID = "ASSETS_ID"
        private const val MSG_ID = "MSG_ID"
    }
}
