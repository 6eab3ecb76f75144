/*
 * Renders a chat video message and decides whether its content stays blurred. onBind copies the
 * model's video info into a MediaData and stores it, with click and long-click triggers, in the
 * view state. Each state field is a delegate bound to a VideoRendererView method, so assigning a
 * field drives the view. Only for msgType 1 the blur follows a SharedPreferences lock flag keyed
 * by asset id and a server query through requestGiftMsgInfo. The model and state are kept on the
 * instance so the asynchronous callback can reach them.
 */
package com.lordaren.karaoke_valmetia.module.chat.viewrenderers

import android.content.Context
import app.context2.AppContext
import app.ui.text.ViewHolder
import chat.render.AbstractChatRenderer
import com.qq.taf.jce.JceStruct
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.silk.SilkEventType
import com.tencent.karaoke.common.silk.SilkPresenter
import com.lordaren.karaoke_valmetia.module.chat.data.EdenChatModel
import com.lordaren.karaoke_valmetia.module.chat.event.EdenChatEventType
import com.lordaren.modular.common.base.util.TextWidthUtil
import com.lordaren.modular.common.base.util.ThreadUtils2
import com.lordaren.modular.common.base.util.ToastUtils
import com.lordaren.modular.common.wns.network.call.WnsCall
import delegate.ClickTrigger
import delegate.PresenterView
import delegate.bindView
import delegate.getValue
import delegate.setValue
import eden.chat.MediaData
import welrorio.GetPrivateMsgReq
import welrorio.GetPrivateMsgRsp

class EdenChatVideoRenderer : AbstractChatRenderer<EdenChatVideoRenderer.VideoRendererView, EdenChatVideoRenderer.RendererViewState>(
    RendererViewState::class) {

    /**
     * Replaced on every onBind, so a callback that finishes late updates whichever state was bound
     * most recently.
     */
    var rendererState: RendererViewState? = null
    var model: EdenChatModel? = null

    override fun onBind(presenter: SilkPresenter<EdenChatModel>, model: EdenChatModel, state: RendererViewState) {
        super.onRender(presenter, model, state)

        // name starts as the key's id text and is replaced by msgKey.name() only when a cover
        // exists.
        val mediaData = MediaData(
            msgId = model.msgId,
            name = model.msgKey.id().toString()
        )

        val picItem = model.videoInfo?.videoCover
        // Without a cover, only msgId and name are set; the URLs, size, scene, pay info and
        // duration stay unset.
        if (picItem != null) {
            mediaData.coverUrl = picItem.strPicUrl
            mediaData.width = picItem.width.toInt()
            mediaData.height = picItem.height.toInt()
            mediaData.name = model.msgKey.name()
            mediaData.scene = model.videoInfo?.msgScene
            mediaData.videoUrl = model.videoInfo?.videoUrl
            mediaData.payInfo = model.videoInfo?.payInfo
            mediaData.videoTime = model.videoInfo?.videoTimeSec
        }

        val sb = StringBuilder()
        sb.append("msgID: ").append(mediaData.msgId).append(" assetId:")
            .append(model.videoInfo?.payInfo?.assetId).append(" video scene:")
            .append(model.videoInfo?.msgScene)
        LogUtil.i(TAG, sb.toString())

        this.model = model
        this.rendererState = state

        state.mVideoContent = mediaData
        state.mVideoClickEvent = SilkEventType.dispatch(EdenChatEventType.View.ONCLICK_VIDEO, presenter, model)
        state.mVideoLongClickEvent =
            SilkEventType.dispatch(EdenChatEventType.View.ON_LONG_CLICK_VIDEO, presenter, model)

        // 0: ordinary video, 1: private gift video
        val msgType = mediaData.msgType
        // Values other than 0 and 1 leave mShowBlur as it already is.
        if (msgType != 0) {
            if (msgType == 1) {
                LogUtil.i(TAG, "private gift picture")
                // A missing key reads as true, so an asset with no stored flag counts as locked; a
                // null payInfo gives the key "null".
                val giftLockedInfo =
                    AppContext.getSharedPreferences("SP_GIFT_LOCK_KEY", Context.MODE_PRIVATE).getBoolean(
                        mediaData.payInfo?.assetId.toString(),
                        true
                    )
                if (!giftLockedInfo) {
                    LogUtil.i(TAG, "gift assetId:${mediaData.payInfo?.assetId} unlock")
                    LogUtil.i(TAG, "local data mShowBlur = false")
                    state.mShowBlur = false
                } else {
                    // Locked assets ask the server; an empty asset id makes requestGiftMsgInfo
                    // return without a call.
                    requestGiftMsgInfo(mediaData.payInfo?.assetId ?: "")
                }

                requestGiftMsgInfo(mediaData.payInfo?.assetId ?: "")

                mediaData.msgType = model.videoInfo?.msgType ?: 0
                mediaData.payInfo = model.videoInfo?.payInfo
                mediaData.name = model.msgKey.name()
                mediaData.msgId = model.msgId
                mediaData.scene = model.videoInfo?.msgScene
            }
        } else {
            LogUtil.i(TAG, "not private gift picture")
            state.mShowBlur = false
        }
    }

    /**
     * Returns at once on an empty id; otherwise it enqueues one request carrying the message key
     * id (0 when no model is bound) and a single-element asset list.
     */
    fun requestGiftMsgInfo(assetId: String) {
        if (TextWidthUtil.isEmpty(assetId)) {
            return
        }

        // The command name is built at runtime by replacing the asterisk in the template.
        WnsCall.newBuilder(
            "*.chat_multimode.webapp.get_private_msg".replace("*", "vi"),
            GetPrivateMsgReq(model?.msgKey?.id() ?: 0L, ArrayList<String>().apply {
                add(assetId)
            })).setLifeType(1).build().enqueue(object : WnsCall.Callback2<GetPrivateMsgRsp> {
            override fun onSuccess(response: GetPrivateMsgRsp) {
                LogUtil.i(TAG, "onSuccess")
                val giftMsgInfo = AppContext.getSharedPreferences(
                    "SP_GIFT_LOCK_KEY",
                    Context.MODE_PRIVATE
                )
                response.mapMsg?.let {
                    for (mapMsg in it) {
                        LogUtil.i(TAG, "gift assetId:${mapMsg.key} status:${mapMsg.value.status}")
                        // Stores true for any non-zero status, so only status 0 later reads as
                        // unlocked in onBind; for example, status 1 stores true.
                        giftMsgInfo.edit().putBoolean(
                            mapMsg.key,
                            mapMsg.value.status != 0
                        ).apply()
                        // notify view
                        ThreadUtils2.runOnMainThread {
                            // The state change is posted to the main thread because setting
                            // mShowBlur calls the view's showBlur; only status 1 clears the blur
                            // here.
                            if (mapMsg.value.status == 1) {
                                LogUtil.i(TAG, "getGiftMsgInfo mShowBlur = false")
                                rendererState?.mShowBlur = false
                            }
                        }
                    }
                }
            }

            // Any failure shows a toast and forces the blur back on for the bound state.
            override fun <JceRsq : JceStruct> onFailure(call: WnsCall<JceRsq>, errCode: Int, errMsg: String?) {
                LogUtil.i(TAG, "getGiftMsgInfo fail: [code: $errCode], [msg: $errMsg]")
                ToastUtils.showTextToast("请求失败")
                rendererState?.mShowBlur = true
            }
        })
    }

    /**
     * Only item type 210 is handled by this renderer.
     */
    override fun isConsumable(model: EdenChatModel): Boolean {
        return model.itemType == 210
    }

    interface VideoRendererView : PresenterView {
        fun renderVideo(mediaData: MediaData?)
        fun renderVideoLongClickEvent(videoClickEvent: ClickTrigger<EdenChatModel>?)
        fun renderSetVideoClickEvent(videoClickEvent: ClickTrigger<EdenChatModel>?)
        fun showBlur(isBlur: Boolean)

    }

    class RendererViewState : ViewHolder<VideoRendererView>() {

        /**
         * Assigning any of these fields forwards the new value to the paired view method; the
         * initial values are null, or false for mShowBlur.
         */
        var mVideoContent: MediaData? by bindView(null, VideoRendererView::renderVideo)

        var mVideoClickEvent: ClickTrigger<EdenChatModel>? by bindView(null, VideoRendererView::renderSetVideoClickEvent)

        var mVideoLongClickEvent: ClickTrigger<EdenChatModel>? by bindView(null, VideoRendererView::renderVideoLongClickEvent)

        var mShowBlur: Boolean by bindView(false, VideoRendererView::showBlur)
    }

    companion object Requester {
        private const val TAG = "EdenChatVideoRenderer"
    }

}
