/*
 * Shows an in-app greeting card above the app and manages its lifetime from one shared singleton.
 * requestPushMessage stores the newer flag and asks the server for greetings. PushRequestCallback
 * then schedules each greeting to be shown after its delay and closed 8 s later. showPushWindow
 * filters greetings, builds or reuses one CallFloatWindow and registers it with
 * FloatWindowProvider under the key "call_float_window"; closeFloatWindow and showFloatWindow act
 * on that same key on the main thread. The floatWindow, floatCreated and floatShowing fields are
 * shared across these calls, and resetState clears all three and stops any running vibration.
 */
package com.lordaren.aigc.android.business.voice_phone.floatWindow

import android.app.Activity
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import app.context2.AppContext
import com.qq.taf.jce.JceStruct
import com.tencent.component.utils.LogUtil
import com.lordaren.modular.common.base.util.MainThreadUtil
import com.lordaren.modular.common.wns.network.call.WnsCall
import floatwindow.FloatWindowProvider
import mainthread.postToMainThreadDelayed
import alravo.PushMessageUserGreeting
import fenlatra.PushMessageUserGreetingReq
import fenlatra.PushMessageUserGreetingRsp
import valvara.VoiceGreetingStatusReq
import valvara.VoiceGreetingStatusRsp
import reporting.ReportManager
import app.report3.ReportParams
import slide.Scrollable

// 挂机-悬浮窗
object CallFloatServer {
    private const val TAG = "CallFloatServer"
    private var floatWindow: CallFloatWindow? = null
    /**
     * Looked up once when the object is first used; the !! throws at that point if the system
     * returns no vibrator service.
     */
    private val vibrator: Vibrator =
        AppContext.getContext().getSystemService(Vibrator::class.java)!!
    /**
     * Set once addFloatWindow succeeds; while it is true, later greetings only re-show the
     * registered window instead of adding it again.
     */
    private var floatCreated = false
    private var floatShowing = false
    /**
     * Stays 0 until setCurrentRobotId is called; showPushWindow compares it with a greeting's
     * lAiId.
     */
    private var currentRobotId:Long = 0

    /**
     * Cancelling here stops the repeating pattern from startVibrate when the card closes before
     * its own timer fires.
     */
    fun resetState() {
        floatCreated = false
        floatShowing = false
        floatWindow = null
        vibrator.cancel()
    }

    fun isShowing():Boolean {
        return floatShowing
    }

    /**
     * Holds isNewer from the last request. Reports map 0 to int2 "2" and 1 to int2 "1", and leave
     * int2 unset for any other value, including the initial -1.
     */
    private var newerFlag:Int=-1
    fun getNewerFlag():Int{
        return newerFlag
    }

    class FloatWindowListener : Scrollable {
        override fun onDestroy(actionType: Int) {
            LogUtil.i(TAG, "createFloatWindow, onDestroy")
            // Passes true because the provider has already torn the window down, so
            // closeFloatWindow skips removeFloatWindow.
            closeFloatWindow(true)
        }

        override fun getView(): View? {
            return null
        }

        override fun setForeground(isLeft: Boolean) {
        }

        override fun onShow() {
            LogUtil.i(TAG, "createFloatWindow, onShow")
        }

        override fun onMove(x: Int, y: Int) {
        }

        override fun onActivityStart(activity: Activity?, x: Int, y: Int) {
            if (activity == null) {
                LogUtil.e(TAG, "float window click err,activity is null")
            }
        }
    }


    class PushRequestCallback :
        WnsCall.Callback2<PushMessageUserGreetingRsp> {
        /**
         * Each greeting gets its own timer. With latencySeconds 3 the card appears at 3 s and
         * closeFloatWindow(false) runs at 11 s, whether or not showPushWindow accepted it. A null
         * greeting list schedules nothing.
         */
        override fun onSuccess(response: PushMessageUserGreetingRsp) {

            LogUtil.i(TAG, "requestCallPush onSuccess, size:${response.greeting?.size}")
            response.greeting?.forEach {
                postToMainThreadDelayed({
                    showPushWindow(it)
                    postToMainThreadDelayed(
                        {
                            closeFloatWindow(false)
                        },
                        8000
                    )
                }, it.latencySeconds * 1000L)
            }
        }

        override fun <JceRsq : JceStruct> onFailure(call: WnsCall<JceRsq>, errCode: Int, errMsg: String?) {
            LogUtil.e(TAG, "requestCallPush error, errCode:$errCode, errMsg:$errMsg")
        }

    }

    class ReportStatusCallback (private val callStatus: Int)  :
        WnsCall.Callback2<VoiceGreetingStatusRsp> {
        override fun onSuccess(response: VoiceGreetingStatusRsp) {
            LogUtil.i(TAG, "report onSuccess, callStatus:$callStatus")
        }

        override fun <JceRsq : JceStruct> onFailure(call: WnsCall<JceRsq>, errCode: Int, errMsg: String?) {
            LogUtil.e(TAG, "report error, errCode:$errCode, errMsg:$errMsg")
        }

    }

    /**
     * Vibrates 1 s on and 1 s off, repeating from the first step (repeat index 0), until the
     * delayed cancel fires after time milliseconds or resetState cancels it. Before API 26 the
     * legacy pattern keeps the same rhythm; its leading 0 is the initial delay.
     */
    fun startVibrate(time: Long) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val vibrationEffect = VibrationEffect.createWaveform(
                longArrayOf(
                    1000,
                    1000
                ), intArrayOf(255, 0), 0
            )
            vibrator.vibrate(vibrationEffect)
        } else {
            vibrator.vibrate(longArrayOf(0, 1000, 1000), 0)
        }
        postToMainThreadDelayed({
            vibrator.cancel()
        }, time)
    }

    /**
     * A 1 ms pulse at the default amplitude (-1), used as a short tap when a type 1 card is built.
     */
    fun vibrateOnce(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(1, -1))
        } else {
            vibrator.vibrate(1)
        }
    }
    /**
     * Returns true when the card is shown or re-shown. The read report is sent for every greeting
     * before filtering. Type 0 is always rejected, and type 1 is rejected when lAiId equals
     * currentRobotId. Other types, including 2, pass through.
     */
    fun showPushWindow(pushMessageUserGreeting: PushMessageUserGreeting):Boolean {

        // text of the first response whose content format is 1
        val strContent : String = pushMessageUserGreeting.aiResList?.
        firstOrNull {
            it.content?.uContentFormat?.toInt() == 1
        }?.content?.strContent?:""
        ReportManager.get().report("all_page#reads_all_module#null#write_inapp_notification#113",
            with(ReportParams()) {
                touid = pushMessageUserGreeting.lAiId.toString()
                params["int1"] =   pushMessageUserGreeting.type.toString()
                when(newerFlag){
                    0-> params["int2"] = "2"
                    1-> params["int2"] = "1"
                }

                params["str1"] = pushMessageUserGreeting.lAiId.toString()
                params["str2"] = strContent
                params
            })

        if (pushMessageUserGreeting.type == 0){
            LogUtil.i(TAG, "push message unknown,forbidden")
            return false
        }
        if (pushMessageUserGreeting.type == 1){
            if (currentRobotId == pushMessageUserGreeting.lAiId){
                LogUtil.i(TAG, "chatting with current robot,forbidden")
                return false
            }
        }
        LogUtil.i(TAG, "create float window,type == ${pushMessageUserGreeting.type}")
        // A window is built only when none is held; while one exists, it is reused with the
        // greeting it was created from.
        if (floatWindow == null) {
            LogUtil.i(TAG, "create float window,new window")
            floatWindow = CallFloatWindow(AppContext.getContext(),pushMessageUserGreeting)
        }
        // The window is already registered with the provider, so only showFloatWindow is needed,
        // and that returns early if floatShowing is true.
        if(floatCreated){
            LogUtil.i(TAG, "mIsCreateFloat, created ")
            showFloatWindow()
            return true
        }
        // If adding fails, floatWindow stays held but both flags stay false, so the next greeting
        // retries addFloatWindow with the same window.
        var ret = FloatWindowProvider.getInstance().addFloatWindow(
            "call_float_window", floatWindow,
            FloatWindowListener(),
            true, true
        )
        if (ret){
            ReportManager.get().report("push_page#inapp_notification#null#exposure#113",
                with(ReportParams()) {
                    touid = pushMessageUserGreeting.lAiId.toString()
                    params["int1"] =   pushMessageUserGreeting.type.toString()
                    when(newerFlag){
                        0-> params["int2"] = "2"
                        1-> params["int2"] = "1"
                    }
                    params["str1"] = pushMessageUserGreeting.lAiId.toString()
                    params["str2"] = strContent
                    params
                })
        }
        floatShowing = ret
        floatCreated = ret
        return ret
    }

    /**
     * Posts to the main thread and does nothing if no window is held, so a second close is
     * harmless. State is cleared before removal, and removal is skipped when the provider already
     * destroyed the window.
     */
    fun closeFloatWindow(onDestroy: Boolean) {
        MainThreadUtil.runOnMainThread {
            LogUtil.i(TAG, "close float window ,onDestroy:$onDestroy")
            if (floatWindow == null) {
                LogUtil.i(TAG, "close float window,need not to do")
                return@runOnMainThread
            }

            resetState()
            if (!onDestroy) {
                FloatWindowProvider.getInstance().removeFloatWindow("call_float_window")
            }
        }
    }

    /**
     * Does nothing on the main thread when no window is held, when it is already showing, or when
     * the provider instance is null.
     */
    fun showFloatWindow() {
        MainThreadUtil.runOnMainThread {
            LogUtil.i(TAG, "show float window")
            if (floatWindow == null) {
                LogUtil.i(TAG, "show float window,window is null,need not to do")
                return@runOnMainThread
            }
            if (floatShowing) {
                LogUtil.i(TAG, "show float window,is show now,need not to do")
                return@runOnMainThread
            }
            if (FloatWindowProvider.getInstance() == null) {
                LogUtil.i(TAG, "show float window,module api is err")
                return@runOnMainThread
            }
            FloatWindowProvider.getInstance().showFloatWindow("call_float_window")
            floatShowing = true
        }
    }

    /**
     * newerFlag is set before the request so that reports from the resulting greetings and clicks
     * carry it.
     */
    fun requestPushMessage(isNewer:Int) {
        newerFlag = isNewer
        WnsCall.with("vi.ai_chat.webapp.push_message_user_greeting", PushMessageUserGreetingReq(isNewer))
            .timeout(1)
            .setLifeType(1)
            .enqueue(
                PushRequestCallback()
            )
    }

    /**
     * CallFloatWindow sends 1 here for connect and 2 for hang-up. The "*" in the service name is
     * replaced with "vi" before the call.
     */
    fun reportCallStatus(robotId: Long,callStatus:Int){
        WnsCall.with(
            "*.av.webapp.voice_greeting".replace(
                "*",
                "vi"
            ),
            VoiceGreetingStatusReq(robotId, callStatus)
        )
            .timeout(1)
            .setLifeType(1)
            .enqueue(ReportStatusCallback(callStatus))
    }
    fun setCurrentRobotId(robotId: Long){
        currentRobotId = robotId
    }
}
