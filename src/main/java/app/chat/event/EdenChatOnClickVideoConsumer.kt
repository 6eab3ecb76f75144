/*
 * Handles taps on video messages in the chat. It checks the message type and the view holder
 * passed as the payload. It then opens a web page for the gift notice or launches the full video
 * screen, depending on whether the holder's blur view is showing. buildGiftNoticeUrl builds the
 * web page address from a config template filled with message and payment fields. A click report
 * follows whichever branch runs, as long as the host activity is alive and the video URL is not
 * empty.
 */
package app.chat.event

import android.view.View
import app.chat.silk.EdenChatEventSource
import app.context2.AppContext
import reporting.ReportManager
import app.report3.ReportParams
import app.res3.StringIds
import android.text.TextUtils
import app.wns.WnsConfig
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.silk.SilkEventType
import com.tencent.karaoke.common.silk.SilkEventType.ModelEvent
import com.tencent.karaoke.common.silk.SilkPresenter
import com.lordaren.aigc.android.common.base.fillUrlTemplate
import com.lordaren.aigc.android.component.ui.image.Blur.RealTimeRoundBlurView
import com.lordaren.karaoke_valmetia.module.chat.EdenChatExtensions
import com.lordaren.karaoke_valmetia.module.chat.data.EdenChatModel
import com.lordaren.karaoke_valmetia.module.chat.event.EdenChatEventType
import com.lordaren.karaoke_valmetia.module.chat.holders.EdenChatOtherVideoViewHolder
import com.lordaren.karaoke_valmetia.module.picture.ImgOptionEntity
import com.lordaren.karaoke_valmetia.module.video.EdenChatVideoActivity
import com.lordaren.modular.component.service.webview.IWebViewService

class EdenChatOnClickVideoConsumer : EdenChatEventSource {

    override fun getEventTypes(): Array<ModelEvent> =
        arrayOf(
            EdenChatEventType.View.ONCLICK_VIDEO
        )

    override fun onViewEventTriggered(
        presenter: SilkPresenter<EdenChatModel>,
        model: EdenChatModel,
        event: ModelEvent,
        eventPayload: Any?
    ) {
        // 210: item type of a video message
        if(model.itemType == 210){
            (eventPayload as EdenChatOtherVideoViewHolder?)?.run {
                // The payload must be the video holder or null, since a payload of any other type
                // fails the cast. Without a content view there is nothing to measure, so the tap
                // is dropped.
                getContentView()?.let {
                    openVideoPreview(presenter, model, it, getBlurView())
                }
            }
        }
    }

    fun openVideoPreview(presenter: SilkPresenter<EdenChatModel>,
                         model: EdenChatModel,
                         view: View,
                         blurView: RealTimeRoundBlurView){
        LogUtil.i(TAG, "openPreviewPicture")
        // Only a live activity gets the preview; a finishing or destroyed one gets neither
        // navigation nor a report.
        EdenChatExtensions.getBaseActivity(presenter)?.takeIf {
            !it.isFinishing && !it.isDestroyed
        }?.also { activity->
            if(!TextUtils.isEmpty(model.videoInfo?.videoUrl)){
                // A visible blur view sends the user to the gift notice page built from the cover
                // image. An invisible or gone one opens the player. The report below runs in every
                // case, including for any visibility value these branches do not match.
                when(blurView.visibility){
                    View.VISIBLE->{
                        // With no cover URL nothing is opened, though the click is still reported.
                        model.videoInfo?.videoCover?.strPicUrl?.let {
                            val giftNoticeUrl = buildGiftNoticeUrl(model, it)
                            IWebViewService.getService().startUrl(giftNoticeUrl)
                        }
                    }
                    View.INVISIBLE, View.GONE->{
                        val builder = ImgOptionEntity()
                        val locate = IntArray(2)
                        // The tapped view's screen position and measured size go into the option
                        // entity. For example, a view at x 40, y 600 measuring 300 by 400 gives
                        // left 40, top 600, width 300 and height 400.
                        view.getLocationOnScreen(locate)
                        builder.left = locate[0]
                        builder.top = locate[1]
                        LogUtil.i(TAG, "left:" + locate.getOrNull(0) + "  top:" + locate.getOrNull(1) + "")
                        builder.width = view.measuredWidth
                        builder.height = view.measuredHeight
                        LogUtil.i(TAG, "measureWidth: " + view.measuredWidth + " measureHeight: " + view.measuredHeight + "")
                        builder.setImgUrl(model.videoInfo?.videoCover?.strPicUrl)
                        builder.setBigImgUrl(model.videoInfo?.videoCover?.strPicUrl)
                        builder.setVideoUrl(model.videoInfo?.videoUrl)
                        EdenChatVideoActivity.launch(
                            activity,
                            model.videoInfo?.videoCover?.strPicUrl,
                            videoUrl=model.videoInfo?.videoUrl,
                            optionEntity=builder)

                    }
                }
                val reportParams = ReportParams()
                // Both branches send the same event key and video URL. Only int1 differs: "3" when
                // msgScene is 1, and "1" otherwise.
                if(model.videoInfo?.msgScene == 1){
                    ReportManager.getInstance().report(
                        "chat_page#message#null#click#113", reportParams.build().apply {
                            this["int1"] = "3"
                            this["str1"] = model.videoInfo?.videoUrl.orEmpty()
                        })
                }else{
                    ReportManager.getInstance().report(
                        "chat_page#message#null#click#113", reportParams.build().apply {
                            this["int1"] = "1"
                            this["str1"] = model.videoInfo?.videoUrl.orEmpty()
                        })
                }
            }
        }
    }

    /**
     * Returns the filled page address, or an empty string when no template is configured under the
     * Url / VIChatPrivateMediaUnlock keys.
     */
    fun buildGiftNoticeUrl(model: EdenChatModel,url: String): String{
        val template = WnsConfig.getValue("Url", "VIChatPrivateMediaUnlock")
        val extParams = mutableMapOf<String, String>()
        // desc is built from the name given by msgKey. title formats the gift notice string with
        // the video gift string.
        extParams["desc"] = "来自${model.msgKey.name()}"
        extParams["title"] = AppContext.getResources().getString(StringIds.valmetia_gift_notice)
            .format(AppContext.getResources().getString(StringIds.valmetia_gift_video))
        extParams["type"] = "0"
        extParams["giftId"] = model.pictureInfo?.payInfo?.giftCode.toString()
        extParams["msgId"] = model.msgId.toString()
        extParams["robotId"] = model.msgKey.id().toString()
        extParams["assetId"] = model.pictureInfo?.payInfo?.assetId.toString()
        extParams["imgUrl"]=url
        // The template text is passed to fillUrlTemplate both as receiver and as first argument,
        // together with the extra parameters to fill in.
        return template?.let { it.fillUrlTemplate(it, extParams) }.orEmpty()
    }

    companion object {
        private const val TAG = "EdenChatEventOnClickVideoConsumer"
    }
}
