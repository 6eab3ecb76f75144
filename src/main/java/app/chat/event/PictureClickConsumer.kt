/*
 * Handles taps on chat pictures for item types 103, 202 and 203, choosing the path by view holder
 * type. A picture holder goes to openPreviewPicture. If its blur overlay is visible, a URL built
 * from a configured template by buildPrivateMediaUrl is opened in a web view; otherwise the first
 * picture opens in ImageShowActivity with the tapped view's on-screen bounds. A normal
 * text-and-picture holder goes to openPictureViewer, which opens the viewer the same way. Both
 * paths report the click with the picture URL.
 */
package app.chat.event

import android.view.View

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.silk.SilkEventType
import com.tencent.karaoke.common.silk.SilkPresenter
import com.lordaren.aigc.android.common.base.fillUrlTemplate
import com.lordaren.aigc.android.component.ui.image.Blur.RealTimeRoundBlurView
import com.lordaren.karaoke_valmetia.module.chat.EdenChatExtensions
import com.lordaren.karaoke_valmetia.module.chat.data.EdenChatModel
import com.lordaren.karaoke_valmetia.module.chat.event.EdenChatEventType
import com.lordaren.karaoke_valmetia.module.chat.holders.EdenChatOtherNormalViewHolder
import com.lordaren.karaoke_valmetia.module.chat.holders.EdenChatOtherPictureViewHolder
import com.lordaren.karaoke_valmetia.module.chat.holders.EdenChatViewHolder
import com.lordaren.karaoke_valmetia.module.picture.ImageShowActivity
import com.lordaren.karaoke_valmetia.module.picture.ImgOptionEntity
import com.lordaren.modular.component.service.webview.IWebViewService

import app.chat.silk.EdenChatEventSource
import app.context2.AppContext
import reporting.ReportManager
import app.report3.ReportParams
import app.res3.StringIds
import android.text.TextUtils
import app.wns.WnsConfig

/**
 * 点击图片
 *
 * 点击对方图片显示预览图片
 *
 */
class PictureClickConsumer : EdenChatEventSource {

    companion object {
        private const val TAG = "EdenChatEventOnClickPictureConsumer"
    }

    override fun getEventTypes(): Array<SilkEventType.ModelEvent> {
        return arrayOf(
            EdenChatEventType.View.ONCLICK_PICTURE
        )
    }

    override fun onViewEventTriggered(
        presenter: SilkPresenter<EdenChatModel>,
        model: EdenChatModel,
        event: SilkEventType.ModelEvent,
        eventPayload: Any?
    ) {
        val modelId = model.itemType
        // Other item types are ignored even when a view holder is passed.
        if (modelId == 103
            || modelId == 202
            || modelId == 203
        ) {
            // A null payload does nothing; a non-null payload that is not an EdenChatViewHolder
            // throws ClassCastException.
            val viewHolder = eventPayload as EdenChatViewHolder?
            viewHolder?.apply {
                if (this is EdenChatOtherPictureViewHolder) {
                    // The preview is skipped when the holder has no content view.
                    getContentView()?.also {
                        openPreviewPicture(presenter, model, it, getBlurView())
                    }
                } else if (this is EdenChatOtherNormalViewHolder) {
                    openPictureViewer(presenter, model, getImageView())
                }
            }
        }
    }

    // 构造私图付费解锁地址
    fun buildPrivateMediaUrl(model: EdenChatModel, imgUrl: String): String? {
        // A missing template makes the whole method return null, and the caller then opens
        // nothing.
        val url =
            WnsConfig.getValue("Url", "VIChatPrivateMediaUnlock")
        // LinkedHashMap keeps the parameters in insertion order.
        val params: MutableMap<String, String> = LinkedHashMap()
        params["desc"] = "来自${model.msgKey.name()}"
        //需要使用String.format格式化
        val title = String.format(AppContext.getResources().getString(StringIds.valmetia_gift_notice),
            AppContext.getResources().getString(StringIds.valmetia_gift_pic))
        params["title"] = title
        params["type"] = "1"
        // Calling toString on a null chain yields the text "null", so absent pay info still fills
        // giftId and assetId rather than leaving them out.
        params["giftId"] = model.pictureInfo?.payInfo?.giftCode.toString()
        params["msgId"] = model.msgId.toString()
        params["robotId"] = model.msgKey.id().toString()
        params["assetId"] = model.pictureInfo?.payInfo?.assetId.toString()
        params["imgUrl"] = imgUrl
        return url?.let { it.fillUrlTemplate(it, params) }
    }


    /**
     *
     * 打开图片预览页
     */
    fun openPreviewPicture(
        presenter: SilkPresenter<EdenChatModel>,
        model: EdenChatModel,
        view: View,
        blurView: RealTimeRoundBlurView
    ) {
        LogUtil.i(TAG, "openPreviewPicture")
        val activity = EdenChatExtensions.getBaseActivity(presenter) ?: return

        // Only the first entry of picList is used. A missing pictureInfo, a null or empty list, or
        // a null strPicUrl all give an empty URL.
        val picUrl = model.pictureInfo?.let {
            if (it.picList != null && it.picList!!.size > 0) {
                (it.picList!![0].strPicUrl ?: "").also {
                    LogUtil.i(TAG, "")
                }
            } else {
                ""
            }
        } ?: ""

        // With an empty URL neither the web page nor the viewer opens, but the click report below
        // is still sent with an empty str1.
        if (!TextUtils.isEmpty(picUrl)) {
            // VISIBLE routes to the built URL, while INVISIBLE or GONE route to the full-screen
            // viewer; these are the three View visibility values, so every case is covered.
            when (blurView.visibility) {
                View.VISIBLE -> {
                    val url = buildPrivateMediaUrl(model, picUrl)
                    LogUtil.i(TAG, url)
                    url?.let {
                        IWebViewService.getService().startUrl(it)
                    }
                }
                View.INVISIBLE,
                View.GONE -> {

                    // The viewer is not started from an activity that is finishing or destroyed.
                    if (!activity.isFinishing && !activity.isDestroyed) {
                        val imgJsonInfo = !TextUtils.isEmpty(picUrl)

                        if (imgJsonInfo) {
                            val entity = ImgOptionEntity()
                            // getLocationOnScreen fills x and then y, for example [40, 600]. These
                            // become the entity's left and top, and together with the measured
                            // size they form the rectangle passed to ImageShowActivity.
                            val viewLocation = IntArray(2)
                            view.getLocationOnScreen(viewLocation)
                            entity.left = viewLocation[0]
                            entity.top = viewLocation[1]
                            LogUtil.i(TAG, "left:" + viewLocation[0] + "  top:" + viewLocation[1])
                            entity.width = view.measuredWidth
                            entity.height = view.measuredHeight
                            // The same URL is given as both the normal and the big image.
                            entity.setImgUrl(picUrl)
                            entity.setBigImgUrl(picUrl)

                            ImageShowActivity.start(activity, picUrl, entity)

                        }
                    }
                }

            }
        }

        // A msgScene of 1 reports int1 as "2"; any other value, including a null pictureInfo,
        // reports "1".
        when (model.pictureInfo?.msgScene) {
            1 -> ReportManager.getInstance().report(
                "chat_page#message#null#click#113",
                ReportParams().params.apply {
                    put("int1", "2")
                    put("str1", picUrl)
                })
            else -> ReportManager.getInstance().report(
                "chat_page#message#null#click#113",
                ReportParams().params.apply {
                    put("int1", "1")
                    put("str1", picUrl)
                })
        }
    }


    /**
     * 打开图片查看器（单文本、多模态）
     */
    fun openPictureViewer(presenter: SilkPresenter<EdenChatModel>, model: EdenChatModel, view: View) {
        val activity = EdenChatExtensions.getBaseActivity(presenter) ?: return

        // Reads from textAndPicInfo instead of pictureInfo, with the same first-entry and
        // empty-string fallbacks.
        var picUrl = model.textAndPicInfo?.let {
            if (it.picList != null && it.picList!!.size > 0) {
                it.picList!![0].strPicUrl ?: ""
            } else {
                ""
            }
        } ?: ""
        // Unlike openPreviewPicture, this method sends its report only when the viewer actually
        // starts, and int1 is always "1".
        if (!activity.isFinishing && !activity.isDestroyed) {
            if (!TextUtils.isEmpty(picUrl)) {
                val entity = ImgOptionEntity()
                val viewLocation = IntArray(2)
                view.getLocationOnScreen(viewLocation)
                entity.left = viewLocation[0]
                entity.top = viewLocation[1]
                LogUtil.i(TAG, "left:" + viewLocation[0] + "  top:" + viewLocation[1])
                entity.width = view.measuredWidth
                entity.height = view.measuredHeight
                entity.setImgUrl(picUrl)
                entity.setBigImgUrl(picUrl)
                ImageShowActivity.start(activity, picUrl, entity)
                ReportManager.getInstance().report(
                    "chat_page#message#null#click#113",
                    ReportParams().params.apply {
                        put("int1", "1")
                        put("str1", picUrl)
                    })
            }
        }
    }

}
