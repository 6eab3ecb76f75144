/*
 * Keeps one shared PrivateGiftDialog and queues gift media that arrive while it is showing. show3
 * creates, reuses or queues, and the callback handed to the dialog replays the queue.
 */
package com.lordaren.karaoke_valmetia.module.gift

import com.tencent.component.utils.LogUtil
import com.lordaren.aigc.android.gift.GiftType
import com.lordaren.modular.common.base.util.ThreadUtils2 as ThreadUtils
import eden.chat.MediaData
import java.util.concurrent.CopyOnWriteArrayList

object GiftSendDialogHelper {
    private var currentDialog:PrivateGiftDialog? = null
    private var waitingUrls = CopyOnWriteArrayList<MediaData>()
    //还有url时，先关闭弹窗，再重新打开，并显示下一个url
    private var callback: () -> Unit = {
        if (waitingUrls.isNotEmpty()) {
            ThreadUtils.runOnMainThread {
                LogUtil.i(TAG, "url size: " + waitingUrls.size)
                this.currentDialog?.hide()
                this.currentDialog?.show()
                // Takes the last-added item, so media queued A then B are shown B first.
                this.currentDialog?.update(waitingUrls.removeAt(waitingUrls.size - 1))
            }
        }
    }

    fun clear() {
        LogUtil.i(TAG, "clear")
        waitingUrls.clear()
        currentDialog?.dismiss()
        currentDialog = null
    }


    @Synchronized
    fun show3(model: MediaData,giftType: GiftType) {
        if (currentDialog == null) {
            LogUtil.i(TAG, "show first")
            currentDialog = PrivateGiftDialog(model,giftType, callback)
            currentDialog?.show()
        } else if (waitingUrls.isEmpty() && currentDialog?.isShowing == false) {
            LogUtil.i(TAG, "waitingUrl is Empty")
            currentDialog?.update(model)
            currentDialog?.show()
        }else if (currentDialog?.isShowing == true){
            LogUtil.i(TAG, "add url")
            waitingUrls.add(model)
        }
    }

    private const val TAG = "GiftSendDialogHelper"
}
