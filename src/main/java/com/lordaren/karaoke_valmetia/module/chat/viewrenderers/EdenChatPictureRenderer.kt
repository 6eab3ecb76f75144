/*
 * Renders picture chat items of item type 203, 103 or 202, and controls blur on paid pictures.
 * onBind builds a MediaData from the model's first picture, picked by customType 1003 or 1008, and
 * hands it and the click dispatchers to RendererViewState. It then decides blur from msgType. A
 * paid picture is unblurred from a per-assetId SharedPreferences flag, or else after a
 * get_private_msg request. That request's callbacks update the flag, the view state held in
 * viewState and the model's BooleanOption.
 */
package com.lordaren.karaoke_valmetia.module.chat.viewrenderers

import android.content.Context
import app.context2.AppContext
import app.ui.text.ViewHolder
import chat.render.AbstractChatRenderer
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.silk.SilkEventType
import com.tencent.karaoke.common.silk.SilkPresenter
import com.lordaren.karaoke_valmetia.module.chat.data.EdenChatModel
import com.lordaren.karaoke_valmetia.module.chat.event.EdenChatEventType
import com.lordaren.modular.common.base.util.MainThreadUtil
import com.lordaren.modular.common.base.util.StringUtils2
import com.lordaren.modular.common.base.util.ToastUtil
import com.lordaren.modular.common.wns.network.call.WnsCall
import com.qq.taf.jce.JceStruct
import eden.chat.MediaData
import delegate.ClickTrigger
import delegate.PresenterView
import delegate.bindView
import delegate.getValue
import delegate.setValue
import welrorio.GetPrivateMsgReq
import welrorio.GetPrivateMsgRsp
import welrorio.PrivateMsg

/**
 * [EdenChatPictureRenderer] 图片：
 *  （1003）、（1008）
 */
class EdenChatPictureRenderer : AbstractChatRenderer<EdenChatPictureRenderer.PictureView,
        EdenChatPictureRenderer.RendererViewState>(RendererViewState::class) {

    /**
     * This is set on each onBind to the state just bound. The asynchronous callbacks in
     * getGiftMsgInfo write blur changes to whatever state it holds when they run.
     */
    private var viewState: RendererViewState? = null


    /**
     * [MediaData] 图片展示界面
     */
    interface PictureView : PresenterView {

        /**
         * 图片模糊
         */
        fun showBlur(isBlur: Boolean)

        /**
         * 数据内容
         */
        fun renderSetPictureContent(data: MediaData?)

        /**
         * 点击事件
         */
        fun renderSetPictureClickEvent(trigger: ClickTrigger<EdenChatModel>?)

        /**
         * 长按事件
         */
        fun renderSetPictureLongClickEvent(trigger: ClickTrigger<EdenChatModel>?)

    }

    /**
     * 图片：（1003）、（1008）
     */
    class RendererViewState : ViewHolder<PictureView>() {
        private val pictureContent = bindView<PictureView, MediaData?>(null, PictureView::renderSetPictureContent)
        private val picClickEvent = bindView<PictureView, ClickTrigger<EdenChatModel>?>(null, PictureView::renderSetPictureClickEvent)
        private val picLongClickEvent = bindView<PictureView, ClickTrigger<EdenChatModel>?>(null, PictureView::renderSetPictureLongClickEvent)
        /**
         * Blur defaults to true, so a picture stays blurred unless onBind or getGiftMsgInfo sets
         * it false.
         */
        private val showBlurState = bindView<PictureView, Boolean>(true, PictureView::showBlur)

        private var mPictureContent: MediaData? by pictureContent
        private var mPicClickEvent : ClickTrigger<EdenChatModel>? by picClickEvent
        private var mPicLongClickEvent : ClickTrigger<EdenChatModel>? by picLongClickEvent
        private var mShowBlur : Boolean by showBlurState

        fun setPicClickEvent(clickTrigger: ClickTrigger<EdenChatModel>?) {
            this.mPicClickEvent = clickTrigger
        }

        fun setPicLongClickEvent(clickTrigger: ClickTrigger<EdenChatModel>?) {
            this.mPicLongClickEvent = clickTrigger
        }

        fun setPictureContent(data: MediaData?) {
            this.mPictureContent = data
        }

        fun setShowBlur(isBlur : Boolean) {
            this.mShowBlur = isBlur
        }
    }

    override fun isConsumable(model: EdenChatModel): Boolean {
        val itemType = model.itemType
        return (itemType == 203
                 || itemType == 103
                 || itemType == 202)
    }

    override fun onBind(
        presenter: SilkPresenter<EdenChatModel>,
        model: EdenChatModel,
        state: RendererViewState
    ) {
        super.onRender(presenter, model, state)
        viewState = state
        // msgId and uid are filled for every type. Cover and size are added below only when the
        // picture list has at least one entry.
        var mediaData = MediaData(
            msgId = model.msgId, uid = model.msgKey.id().toString())
        // Any customType other than 1003 or 1008 returns here, before content, click handlers or
        // blur are written to the state.
        when (model.customType) {
            // 图片
            PICTURE -> model.textAndPicInfo?.picList?.apply {
                // Only the first picture is used. For example, a list of three pictures shows
                // picList[0], with its width and height converted to Int.
                if (size > 0) {
                    mediaData.coverUrl = this[0].strPicUrl
                    mediaData.width = this[0].width.toInt()
                    mediaData.height = this[0].height.toInt()
                }
            }

            // 图文消息
            PIC_WITH_TEXT_MESSAGE->model.pictureInfo?.picList?.apply {
                if (size > 0) {
                    mediaData.coverUrl = this[0].strPicUrl
                    mediaData.width = this[0].width.toInt()
                    mediaData.height = this[0].height.toInt()
                }

                // These pay fields sit outside the size check. They are filled whenever picList is
                // non-null, even when it is empty. A null picList skips the whole block, and
                // msgType keeps its initial value.
                mediaData.msgType = model.pictureInfo?.msgType ?: 0
                mediaData.payInfo = model.pictureInfo?.payInfo
                mediaData.name = model.msgKey.name()
                mediaData.msgId = model.msgId
                mediaData.scene = model.pictureInfo?.msgScene
            }

            else -> return
        }
        LogUtil.i("EdenChatPictureRenderer", "type:${model.customType} resultWidth:${mediaData.width}" +
            " resultHeight:${mediaData.height} url:${mediaData.coverUrl}")
        state.setPictureContent(mediaData)

        // 点击事件
        state.setPicClickEvent(
            SilkEventType.dispatch(
                EdenChatEventType.View.ONCLICK_PICTURE,
                presenter,
                model
            )
        )

        // 长按事件
        state.setPicLongClickEvent(
            SilkEventType.dispatch(
                EdenChatEventType.View.ON_LONG_CLICK_PICTURE,
                presenter,
                model
            )
        )

        // Only msgType 0 and 1 are handled. Any other value leaves blur and BooleanOption
        // unchanged.
        when(mediaData.msgType) {
            MSG_TYPE_GIFT_FREE -> {
                LogUtil.i("EdenChatPictureRenderer", "not private gift picture")
                state.setShowBlur(false)
                model.put(EdenChatModel.BooleanOption, false)
            }
            MSG_TYPE_GIFT_NORMAL -> {
                LogUtil.i("EdenChatPictureRenderer", "private gift picture")

                val sp = AppContext.getSharedPreferences(SP_NAME_GIFT, Context.MODE_PRIVATE)
                // The preference key is assetId as a string, and a null assetId gives the key
                // "null". A missing key reads as true, meaning locked. Only a stored false skips
                // the network call; onSuccess writes false for any status other than 0.
                if (!sp.getBoolean(mediaData.payInfo?.assetId.toString(), true)) {
                    LogUtil.i("EdenChatPictureRenderer", "gift assetId:${mediaData.payInfo?.assetId} unlock")
                    LogUtil.i("EdenChatPictureRenderer", "local data mShowBlur = false")
                    state.setShowBlur(false)
                    model.put(EdenChatModel.BooleanOption, false)
                } else {
                    // A null assetId becomes an empty string here, which getGiftMsgInfo rejects
                    // without sending a request.
                    val remoteAssetId = mediaData.payInfo?.assetId ?: ""
                    getGiftMsgInfo(remoteAssetId, model)
                }
            }
        }

    }

    /**
     * Asks the server for the unlock status of one asset, and does nothing when the id is empty.
     * The request carries the id from msgKey, or 0 when the model is null.
     */
    fun getGiftMsgInfo(remoteAssetId: String, edenChatModel: EdenChatModel?) {
        if (StringUtils2.isEmpty(remoteAssetId)) {
            return
        }
        val assetIdList = ArrayList<String>()
        with(assetIdList) {
            add(remoteAssetId)
        }

        WnsCall.newBuilder(
            "vi.chat_multimode.webapp.get_private_msg",
            GetPrivateMsgReq(edenChatModel?.msgKey?.id() ?: 0, assetIdList)
        ).setLifeType(1).build().enqueue(object : WnsCall.Callback2<GetPrivateMsgRsp> {
            override fun onSuccess(response: GetPrivateMsgRsp) {
                LogUtil.i("EdenChatPictureRenderer", "onSuccess")
                val sp = AppContext.getSharedPreferences(SP_NAME_GIFT, Context.MODE_PRIVATE)
                val map: Map<String, PrivateMsg>? = response.mapMsg
                map?.forEach {
                    LogUtil.i("EdenChatPictureRenderer", "gift assetId:${it.key} status:${it.value.status}")
                    // Status 0 means still locked. It stores true, the same as the preference
                    // default, so the next bind requests again. Status 1 stores false, so later
                    // binds unblur straight from the preference.
                    val isBlur = it.value.status == 0
                    sp.edit().putBoolean(it.key, isBlur).apply()
                    // Only status 1 clears the blur now, on the main thread. A status such as 2
                    // stores false without unblurring here, but the next bind unblurs from the
                    // preference.
                    MainThreadUtil.runOnMainThread {
                        if (it.value.status == 1) {
                            LogUtil.i("EdenChatPictureRenderer", "getGiftMsgInfo mShowBlur = false")
                            viewState?.setShowBlur(false)
                        }
                    }
                    // The model flag is written outside the main-thread block, right after that
                    // block is posted.
                    edenChatModel?.put(EdenChatModel.BooleanOption, isBlur)
                }
            }

            override fun <JceRsq : JceStruct> onFailure(
                call: WnsCall<JceRsq>,
                errCode: Int,
                errMsg: String?
            ) {
                LogUtil.i(
                    "EdenChatPictureRenderer",
                    "getGiftMsgInfo fail: [code: $errCode], [msg: $errMsg]"
                )
                // On failure the picture is forced back to blurred and the model flag is set to
                // true. The stored preference is left unchanged.
                ToastUtil.showTextToast("请求失败")
                viewState?.setShowBlur(true)
                edenChatModel?.put(EdenChatModel.BooleanOption, true)
            }
        })
    }

    companion object {
        private const val PICTURE = 1003
        private const val PIC_WITH_TEXT_MESSAGE = 1008

        /**
         * Name of the SharedPreferences file that holds one Boolean per assetId, where true means
         * still locked.
         */
        private const val SP_NAME_GIFT = "SP_GIFT_LOCK_KEY"

        // msgType : 0 普通 1内购
        private const val MSG_TYPE_GIFT_FREE = 0
        private const val MSG_TYPE_GIFT_NORMAL = 1
    }
}
