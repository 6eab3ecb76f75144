/*
 * Handles two payment bridge actions by writing preferences and sending in-process
 * LocalBroadcastManager broadcasts. The lifecycle hooks are empty. Neither action replies through
 * the callback, and both always return true.
 */
package webbridge.proxy

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.context2.AppContext
import com.tencent.component.utils.LogUtil
import com.lordaren.lib_webbridge.api.vidol.common.DefaultResponse
import com.lordaren.lib_webbridge.api.vidol.pay.PayPageProxyDefault
import com.lordaren.lib_webbridge.api.vidol.pay.PayVideoLockedReq
import com.lordaren.lib_webbridge.api.vidol.pay.SendGiftSucceedReq
import web.bridge.BridgeContext
import web.bridge.BridgeRequest

class PayPageProxyImpl : PayPageProxyDefault() {
    companion object {
        private const val TAG = "PayPageProxyImpl"
    }

    override fun onCreate(bridgeContext: BridgeContext?) {

    }

    override fun onResume(bridgeContext: BridgeContext?) {
    }

    override fun onPause(bridgeContext: BridgeContext?) {
    }

    override fun onDestroy(bridgeContext: BridgeContext?) {
    }

    override fun doActionPayVideoLocked(action: BridgeRequest<PayVideoLockedReq, DefaultResponse>?): Boolean {
        LogUtil.i(TAG, "PayPageProxyImpl code:" + action?.data?.code)
        // Only result code 0 unlocks. A null action or data makes the comparison false, so nothing
        // happens.
        if (action?.data?.code == 0L) {
            // Mode 0 is private mode. The asset id key is set to false in the "SP_GIFT_LOCK_KEY"
            // preferences.
            AppContext.getSharedPreferences("SP_GIFT_LOCK_KEY", 0).edit()
                .putBoolean(action.data.assetId, false).apply()
            // Receivers get the message id and asset id of the unlocked gift.
            val unlockGiftIntent = Intent("UNLOCK_PRIVATE_GIFT_ACTION")
            unlockGiftIntent.putExtra("MSG_ID", action.data?.msgId)
            unlockGiftIntent.putExtra("ASSETS_ID", action.data?.assetId)
            LocalBroadcastManager.getInstance(AppContext.getContext()).sendBroadcast(unlockGiftIntent)
        }
        return true
    }

    override fun doActionSendGiftSucceed(action: BridgeRequest<SendGiftSucceedReq, DefaultResponse>?): Boolean {
        LogUtil.i(TAG, "doActionSendGiftSucceed,req id=${action?.data?.giftId}")
        // Sent even when the action or its data is null, in which case the gift extras are null.
        val sendGiftSuccessIntent = Intent("SEND_GIFT_SUCCESS_ACTION")
        sendGiftSuccessIntent.putExtra("GIFT_ID", action?.data?.giftId)
        sendGiftSuccessIntent.putExtra("GIFT_NAME", action?.data?.giftName)
        sendGiftSuccessIntent.putExtra("GIFT_COVER", action?.data?.giftCover)
        // GIFT_TYPE is always the string "1" for this broadcast.
        sendGiftSuccessIntent.putExtra("GIFT_TYPE", "1")
        LocalBroadcastManager.getInstance(AppContext.getContext()).sendBroadcast(sendGiftSuccessIntent)
        return true
    }
}
