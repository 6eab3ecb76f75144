/*
 * Runs as a bound service in the main process and hands the stored evronia pair to other
 * processes. Its IncomingHandler answers MSG_ID_QUERY_EVRONIA at once when EvroniaConfig is valid,
 * and otherwise queues the reply Messenger in clients. MSG_ID_EVRONIA_SUCCESS then sends the pair
 * to each queued Messenger and empties the queue.
 */
package com.lordaren.aigc.android.business.report.beacon

import android.app.Service
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Message
import android.os.Messenger
import com.tencent.component.utils.LogUtil
import evronia.config.EvroniaConfig
import java.util.Vector

/**
 * Other processes send MSG_ID_QUERY_EVRONIA here. The main process sends MSG_ID_EVRONIA_SUCCESS once
 * its fetch stores a value.
 */
class EvroniaMainProcessService : Service() {
    companion object {
        private const val TAG = "EvroniaMainProcessService"
        /**
         * Kept in the companion so that queued Messengers outlive any one service instance; Vector
         * synchronizes each single call.
         */
        val clients = Vector<Messenger>()
        /**
         * This has the same value as MSG_ID_EVRONIA_SUCCESS, which is how the sender's success
         * message is matched here.
         */
        private const val MSG_ID_NOTIFY_EVRONIA_SUCCESS = 3
        const val MSG_ID_QUERY_EVRONIA = 1
        const val MSG_ID_EVRONIA_SUCCESS = 3
        const val MSG_ID_REPLY_EVRONIA = 2
    }

    /**
     * Handler() attaches to the Looper of the thread that creates the service, which for a Service
     * is the main thread.
     */
    class IncomingHandler(private val replyList: Vector<Messenger>) : Handler() {

        override fun handleMessage(msg: Message) {
            when (msg.what) {
                MSG_ID_QUERY_EVRONIA -> {
                    val evroniaConfig = EvroniaConfig
                    if (evroniaConfig.isValid()) {
                        val outMessage = Message.obtain(null, MSG_ID_REPLY_EVRONIA)
                        outMessage.data.putString("evronia16", evroniaConfig.evronia16)
                        outMessage.data.putString("evronia36", evroniaConfig.evronia36)
                        try {
                            msg.replyTo?.send(outMessage)
                        } catch (e: Throwable) {
                            LogUtil.e(TAG, "handleMessage: code = ${msg.what}, error", e)
                        }
                        LogUtil.i(TAG, "handleMessage: reply, $evroniaConfig")
                    } else {
                        // A null replyTo is queued as well; the ?. on send later skips it.
                        replyList.add(msg.replyTo)
                        LogUtil.i(TAG, "handleMessage: wait a minute")
                    }
                }
                MSG_ID_NOTIFY_EVRONIA_SUCCESS -> {
                    LogUtil.i(TAG, "handleMessage: notify success")
                    // Values are read from EvroniaConfig at send time, so each waiter gets the
                    // latest stored pair. A failed send is logged and the loop goes on.
                    for (it in replyList) {
                        val outMessage = Message.obtain(null, MSG_ID_REPLY_EVRONIA)
                        outMessage.data.putString("evronia16", EvroniaConfig.evronia16)
                        outMessage.data.putString("evronia36", EvroniaConfig.evronia36)
                        try {
                            it?.send(outMessage)
                        } catch (e: Throwable) {
                            LogUtil.e(TAG, "handleMessage: code = ${msg.what}, error", e)
                        }
                    }
                    replyList.clear()
                }
            }
        }
    }

    /**
     * Every bound client gets this one binder per service instance, so all messages arrive at this
     * handler.
     */
    private val messenger = Messenger(IncomingHandler(clients))

    override fun onBind(intent: Intent?): IBinder {
        return messenger.binder
    }

}
