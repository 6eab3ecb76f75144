/*
 * Shows the text of a system notice for items whose itemType is 209. On bind it reads a byte array
 * from model.wupData, decodes it with WupTool.decodeWup into a CommSysNoticeMessage and writes its
 * strText to mTimestampString. The view receives that text through render.
 */
package com.lordaren.karaoke_valmetia.module.chat.viewrenderers

import com.tencent.wns.util.WupTool
import app.ui.text.ViewHolder
import chat.render.AbstractChatRenderer
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.silk.SilkPresenter
import com.lordaren.karaoke_valmetia.module.chat.data.EdenChatModel
import delegate.PresenterView
import delegate.bindView
import delegate.getValue
import delegate.setValue
import alravo.CommSysNoticeMessage

class EdenChatSysCommMsgRenderer :
    AbstractChatRenderer<EdenChatSysCommMsgRenderer.SysCommMsgView, EdenChatSysCommMsgRenderer.RendererViewState>(
        RendererViewState::class) {

    interface SysCommMsgView : PresenterView {

        fun render(desc: CharSequence)
    }

    class RendererViewState : ViewHolder<SysCommMsgView>() {

        var mTimestampString: CharSequence by bindView("", SysCommMsgView::render)
    }

    override fun onBind(
        presenter: SilkPresenter<EdenChatModel>,
        model: EdenChatModel,
        viewState: RendererViewState,
    ) {
        super.onRender(presenter, model, viewState)
        // When wupData is null, or the key has no entry, bytes is null and is still passed to
        // decodeWup.
        val wupData = model.wupData
        // key 10006 holds the serialized CommSysNoticeMessage
        val bytes = wupData?.getData()?.get(10006) as ByteArray?

        var body: CommSysNoticeMessage? = null
        // Throwable is caught, so any decoding error leaves body as null.
        try {
            body = WupTool.decodeWup(CommSysNoticeMessage::class.java, bytes)
        } catch (e: Throwable) {
            LogUtil.e("EdenChatModel", "")
        }
        // If body or its strText is null, the view gets an empty string.
        viewState.mTimestampString = body?.strText?.toString() ?: ""
    }


    /**
     * Only itemType 209 is accepted.
     */
    override fun isConsumable(model: EdenChatModel): Boolean {
        return model.itemType == 209
    }
}
