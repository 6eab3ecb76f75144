/*
 * Asks for confirmation when the repeat control of a chat item is tapped: ONCLICK_REPEAT opens a
 * bottom sheet with a cancel option and a retry option. Cancel only dismisses the sheet. Retry
 * dismisses it and then hands the same presenter and model to EdenChatExtensions.bindModel. The
 * option callbacks capture the tapped item's presenter and model, so a choice made later still
 * applies to that item.
 */
package app.chat.event

import android.content.DialogInterface

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.silk.SilkEventType
import com.tencent.karaoke.common.silk.SilkPresenter
import com.lordaren.aigc.android.component.extensions.ViewExtensions
import com.lordaren.karaoke_valmetia.module.chat.EdenChatExtensions
import com.lordaren.karaoke_valmetia.module.chat.data.EdenChatModel
import com.lordaren.karaoke_valmetia.module.chat.event.EdenChatEventType

import app.chat.silk.EdenChatEventSource
import kk.design.dialog.BottomSheetDialog2
import kk.design.dialog.DialogOption

class RepeatClickConsumer: EdenChatEventSource {

    companion object {
        private const val TAG = "EdenChatEventOnClickRepeatConsumer"

        /**
         * 确认重试
         */
        private fun confirmRetry(
            presenter: SilkPresenter<EdenChatModel>,
            model: EdenChatModel,
            dialog: DialogInterface,
            which: Int,
            payload: Any?
        ) {
            // Dismissing first closes the sheet before bindModel runs, whatever bindModel then
            // does.
            dialog.dismiss()
            EdenChatExtensions.bindModel(presenter, model)
        }

        // 取消
        private fun cancelRetry(dialog: DialogInterface, which: Int, payload: Any?) {
            dialog.dismiss()
        }

    }

    override fun getEventTypes(): Array<SilkEventType.ModelEvent> {
        return arrayOf(
            EdenChatEventType.View.ONCLICK_REPEAT
        )
    }

    override fun onViewEventTriggered(
        presenter: SilkPresenter<EdenChatModel>,
        model: EdenChatModel,
        event: SilkEventType.ModelEvent,
        eventPayload: Any?
    ) {
        LogUtil.i(TAG, "onViewEventTriggered")
        // Without a base activity no dialog is built.
        val activity = EdenChatExtensions.getBaseActivity(presenter) ?: return

        // The sheet is cancelable with a null listener, so cancelling it calls neither option. Its
        // minimum height is 140 dp converted to pixels.
        BottomSheetDialog2.createBuilder(activity, 11)
            .setCancelableWithListener(true, null)
            .setMinHeight(ViewExtensions.dpToPx((140).toFloat(), null))
            .addText("重发该消息?")
            .addOptionListener(DialogOption.TextOption(
                DialogInterface.BUTTON_NEUTRAL, "取消"
            ) { dialog, which, payload -> cancelRetry(dialog, which, payload) })
            .addOptionListener(DialogOption.TextOption(
                DialogInterface.BUTTON_POSITIVE, "重试"
            ) { dialog, which, payload ->
                confirmRetry(
                    presenter,
                    model,
                    dialog,
                    which,
                    payload
                )
            })
            .build()
            .show()

    }


}
