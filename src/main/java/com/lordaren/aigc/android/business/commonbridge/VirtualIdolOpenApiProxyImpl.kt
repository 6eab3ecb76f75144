/*
 * Serves a web page's bridge calls. Each doAction method takes a request, starts a native feature
 * such as voice recording, speech recognition, navigation or a dialog, and usually answers through
 * the request's callback. Results that arrive later are pushed to the page as named events through
 * WebBridgeImpl.registerHandler, such as tapeFinishEvent, asrResultEvent and asrVolumEvent.
 * Recording runs in steps: doActionTapeStart queues finished file paths in VoiceCloneManager,
 * doActionTapePause stops without uploading, and doActionTapeStop uploads the queue. Recognition
 * runs from doActionAsrStart until doActionAsrStop or doActionAsrCancel, and both of those also
 * stop the volume timer. The volume field is shared between the recognition callbacks and that
 * timer, and onPause stops the recorder whenever the hosting page pauses.
 */
package com.lordaren.aigc.android.business.commonbridge

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import activity.ActivityStack
import appinfo.AppInfo
import app.context2.AppContext
import app.download.VirtualIdolAsrHelper
import web.bridge.BridgeContext
import web.bridge.BridgeRequest
import com.qq.wx.voice.recognizer.VoiceRecordState
import com.tencent.component.utils.LogUtil
import com.tencent.wns.util.DeviceInfos
import com.lordaren.aigc.android.common.utils.TimeTaskUtil
import com.lordaren.aigc.android.common.utils.cos.UploadError
import com.lordaren.aigc.android.component.audio.AUDIO_RECORD_ERROR
import com.lordaren.aigc.android.component.dialog.DialogHelper
import com.lordaren.aigc.android.component.service.backend.AIRelationShipBackend
import com.lordaren.aigc.android.component.service.create.ICreateIdolService
import com.lordaren.aigc.android.component.service.feedback.IVIFeedBackService
import com.lordaren.aigc.android.component.service.login.IVILoginService
import com.lordaren.aigc.android.component.service.mine.MineRouterConstant
import com.lordaren.lib_webbridge.api.vidol.common.DefaultRequest
import com.lordaren.lib_webbridge.api.vidol.common.DefaultResponse
import com.lordaren.lib_webbridge.api.vidol.vidolEvent.AsrResultEventRspEventMsg
import com.lordaren.lib_webbridge.api.vidol.vidolEvent.AsrVolumEventRspEventMsg
import com.lordaren.lib_webbridge.api.vidol.vidolEvent.TapeErrorEventRspEventMsg
import com.lordaren.lib_webbridge.api.vidol.vidolEvent.TapeFinishEventRspEventMsg
import com.lordaren.lib_webbridge.api.vidol.vidolEvent.TapeFinishEventRspFileItem
import com.lordaren.lib_webbridge.api.vidol.vidolEvent.WebPageExitEventRspEventMsg
import com.lordaren.lib_webbridge.api.vidol.vidolOpenApi.AiResItem
import com.lordaren.lib_webbridge.api.vidol.vidolOpenApi.AiResItemContent
import com.lordaren.lib_webbridge.api.vidol.vidolOpenApi.AsrStartReq
import com.lordaren.lib_webbridge.api.vidol.vidolOpenApi.AsrStartRsp
import com.lordaren.lib_webbridge.api.vidol.vidolOpenApi.ExploreShowActionReq
import com.lordaren.lib_webbridge.api.vidol.vidolOpenApi.ExploreShowActionRsq
import com.lordaren.lib_webbridge.api.vidol.vidolOpenApi.GetAiDescReq
import com.lordaren.lib_webbridge.api.vidol.vidolOpenApi.GetAiDescRsp
import com.lordaren.lib_webbridge.api.vidol.vidolOpenApi.GetAppStateInfoRsq
import com.lordaren.lib_webbridge.api.vidol.vidolOpenApi.GetCommonInfoRsp
import com.lordaren.lib_webbridge.api.vidol.vidolOpenApi.OpenImageCropReq
import com.lordaren.lib_webbridge.api.vidol.vidolOpenApi.PayOrderReq
import com.lordaren.lib_webbridge.api.vidol.vidolOpenApi.PayOrderRsp
import com.lordaren.lib_webbridge.api.vidol.vidolOpenApi.SyncMineMsgReddotsReq
import com.lordaren.lib_webbridge.api.vidol.vidolOpenApi.TapeStartReq
import com.lordaren.lib_webbridge.api.vidol.vidolOpenApi.TapeStartRsp
import com.lordaren.lib_webbridge.api.vidol.vidolOpenApi.VidolOpenApiProxyDefault
import app.wns.WnsConfig
import java.util.Locale
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import language.LanguageUtil
import login.LoginManager2
import mainthread.runOnMainThread
import recognition.AsrListener
import recognition.RecognitionResult
import app.res3.StringIds
import router.Router
import com.lordaren.modular.common.base.util.ToastUtil
import upload.UploadCallback
import upload.UploadResult2
import voice.AacRecordHelper
import voice.AudioRecordListener
import voice.VoiceCloneManager
import webbridge.WebBridgeImpl

class VirtualIdolOpenApiProxyImpl : VidolOpenApiProxyDefault() {
    private var bridgeContext: BridgeContext? = null
    /**
     * Latest microphone level from recognition, capped at 10. onVolumeChanged writes it and the
     * timer block reads it when it runs, so the timer sends the newest stored level rather than
     * the one current when the timer was scheduled.
     */
    private var volume = 0

    override fun doActionOpenHelpPage(action: BridgeRequest<DefaultRequest, DefaultResponse?>?): Boolean {
        LogUtil.i("VirtualIdolOpenApiProxyImpl", "doActionOpenHelpPage,req id=${action?.data?.id}")
        // Opens the feedback page directly and returns true without calling the request's
        // callback, as the other navigation actions here also do.
        IVIFeedBackService.getService().openFeedbackPage()
        return true
    }

    override fun doActionOpenBlackListPage(action: BridgeRequest<DefaultRequest, DefaultResponse?>?): Boolean {
        LogUtil.i(
            "VirtualIdolOpenApiProxyImpl",
            "doActionOpenBlackListPage,req id=${action?.data?.id}"
        )
        val bundle = Bundle()
        bundle.putInt("route", 2)
        Router.getInstance().build("/business_mine/mine").with(bundle).navigation()
        return true
    }

    override fun doActionTapeStart(action: BridgeRequest<TapeStartReq?, TapeStartRsp?>?): Boolean {
        LogUtil.i("VirtualIdolOpenApiProxyImpl", "doActionTapeStart")
        // A missing isClear counts as true
        if (action?.data?.isClear ?: true) {
            // Clearing first means the next doActionTapeStop uploads only this session's files.
            // When isClear is false, files from earlier starts are kept, so a start after
            // doActionTapePause adds to them.
            VoiceCloneManager.clearFiles()
        }
        val context = ActivityStack.getInstance().topActivity
        // Each finished recording is only queued by path here, and nothing is uploaded until
        // doActionTapeStop. Record errors reach the page as tapeErrorEvent with returnCode 1000,
        // the same code used for upload failures.
        AacRecordHelper.start(context, object : AudioRecordListener {
            override fun onRecordError(error: AUDIO_RECORD_ERROR) {
                val eventMsg = TapeErrorEventRspEventMsg()
                eventMsg.returnCode = 1000
                WebBridgeImpl.registerHandler("tapeErrorEvent", eventMsg)
            }

            override fun onRecordFinished(filePath: String) {
                LogUtil.i(
                    "VirtualIdolOpenApiProxyImpl",
                    "doActionTapeStart onGetResult $filePath"
                )
                VoiceCloneManager.addFile(filePath)
            }
        }) {
            // The trailing block receives the recorder's start result as an Int, and it becomes
            // the returnCode of the direct reply to tapeStart.
            val rsp = TapeStartRsp()
            rsp.returnCode = it.toLong()
            action?.callback?.callback(rsp)
        }
        return true
    }

    override fun doActionTapeStop(action: BridgeRequest<DefaultRequest, DefaultResponse?>?): Boolean {
        LogUtil.i("VirtualIdolOpenApiProxyImpl", "doActionTapeStop")
        AacRecordHelper.stop()
        LogUtil.i("VirtualIdolOpenApiProxyImpl", "VoiceCloneManager.uploadFile")
        // Uploads the paths queued by doActionTapeStart. On success the page gets tapeFinishEvent
        // with one file item holding the url and object key, and the queue is cleared so a later
        // stop does not send the same files again. onError leaves the queue untouched.
        VoiceCloneManager.uploadFiles(object : UploadCallback {
            override fun onError(error: UploadError) {
                val eventMsg = TapeErrorEventRspEventMsg()
                eventMsg.returnCode = 1000
                WebBridgeImpl.registerHandler("tapeErrorEvent", eventMsg)
            }

            override fun onSuccess(result: UploadResult2) {
                LogUtil.i(
                    "VirtualIdolOpenApiProxyImpl",
                    "doActionTapeStop onGetResult url: ${result.getUrl()} objectKey: ${result.getObjectKey()}"
                )
                val eventMsg = TapeFinishEventRspEventMsg()
                val item = TapeFinishEventRspFileItem()
                item.url = result.getUrl()
                item.key = result.getObjectKey()
                eventMsg.file_urls.add(item)
                WebBridgeImpl.registerHandler("tapeFinishEvent", eventMsg)
                VoiceCloneManager.clearFiles()
            }
        })
        // This reply carries no upload result; the page learns the outcome only through
        // tapeFinishEvent or tapeErrorEvent.
        action?.callback?.callback(DefaultResponse())
        return true
    }

    override fun doActionTapePause(action: BridgeRequest<DefaultRequest, DefaultResponse?>?): Boolean {
        LogUtil.i("VirtualIdolOpenApiProxyImpl", "doActionTapePause")
        // Stops the recorder as doActionTapeStop does but skips the upload, so finished files stay
        // queued for a later stop.
        AacRecordHelper.stop()
        action?.callback?.callback(DefaultResponse())
        return true
    }

    override fun doActionAsrStart(action: BridgeRequest<AsrStartReq?, AsrStartRsp?>?): Boolean {
        LogUtil.i("VirtualIdolOpenApiProxyImpl", "doActionAsrStart")
        val context = ActivityStack.getInstance().topActivity
        VirtualIdolAsrHelper.startRecognition(context, object : AsrListener {
            override fun onGetResult(asrRspInfo: RecognitionResult?) {
                asrRspInfo?.run {
                    LogUtil.i(
                        "VirtualIdolOpenApiProxyImpl",
                        "onGetResult text=${asrRspInfo.text}" + "isEnd:${asrRspInfo.isEnd}"
                    )
                    // Partial results are dropped, and only a final result is forwarded, with
                    // result 1 and the recognised text. A null result never gets here, because of
                    // the ?.run above.
                    if (asrRspInfo.isEnd) {
                        val event = AsrResultEventRspEventMsg()
                        event.text = asrRspInfo.text
                        event.result = 1
                        WebBridgeImpl.registerHandler("asrResultEvent", event)
                    }
                }
            }

            override fun onVolumeChanged(recordVolume: Int) {
                // Levels above 10 are capped, so 15 is stored as 10 and 7 stays 7. The timer block
                // then sends nothing while the stored level is 0.
                volume = if (recordVolume > 10) 10 else recordVolume
                // The page may set emitGap; when it or the request is missing, the gap defaults to
                // 100.
                val delay = action?.data?.emitGap ?: 100L
                TimeTaskUtil.runTimer(delay) {
                    if (volume != 0) {
                        LogUtil.i(
                            "VirtualIdolOpenApiProxyImpl",
                            "TimeTask onVolumeChanged send volume: $volume"
                        )
                        val event = AsrVolumEventRspEventMsg()
                        event.volume = volume.toLong()
                        WebBridgeImpl.registerHandler("asrVolumEvent", event)
                    }
                }
            }

            override fun onGetError(errorCode: Int) {
                LogUtil.i("VirtualIdolOpenApiProxyImpl", "onGetError:$errorCode")
                // Errors share asrResultEvent with final results. Here result holds the error code
                // instead of 1 and text is left unset, so the page tells the two apart by result.
                val event = AsrResultEventRspEventMsg()
                event.result = errorCode.toLong()
                WebBridgeImpl.registerHandler("asrResultEvent", event)
            }

            override fun onGetVoiceRecordState(state: VoiceRecordState?) {
            }

            override fun onGetVoicePackage(data: ByteArray?, extra: String?) {
            }
        }, null) {
            LogUtil.i("VirtualIdolOpenApiProxyImpl", "doActionAsrStart callback")
            val rsp = AsrStartRsp()
            // As with tapeStart, the helper's start code becomes the returnCode of the direct
            // reply, and recognition output arrives later as events.
            rsp.returnCode = it.toLong()
            action?.callback?.callback(rsp)
        }

        return true
    }

    override fun doActionAsrStop(action: BridgeRequest<DefaultRequest, DefaultResponse?>?): Boolean {
        LogUtil.i("VirtualIdolOpenApiProxyImpl", "doActionAsrStop")
        // Stop and cancel differ only in the helper call, stopRecognition versus release. Both
        // stop the volume timer so that no further asrVolumEvent is scheduled.
        VirtualIdolAsrHelper.stopRecognition()
        TimeTaskUtil.stopTimer()
        action?.callback?.callback(DefaultResponse())
        return true
    }

    override fun doActionAsrCancel(action: BridgeRequest<DefaultRequest, DefaultResponse?>?): Boolean {
        LogUtil.i("VirtualIdolOpenApiProxyImpl", "doActionAsrCancel")
        VirtualIdolAsrHelper.release()
        TimeTaskUtil.stopTimer()
        action?.callback?.callback(DefaultResponse())
        return true
    }

    override fun doActionSyncMineMsgReddots(action: BridgeRequest<SyncMineMsgReddotsReq?, DefaultResponse?>?): Boolean {
        LogUtil.i("VirtualIdolOpenApiProxyImpl", "doActionSyncMineMsgReddots,req id=${action?.data}")
        runOnMainThread {
            // Only an explicit true updates the count; false or a missing flag leaves msgNum as it
            // was. The update is posted to the main thread, and no reply is sent to the page.
            if (action?.data?.isShowReddots == true) {
                MineRouterConstant.msgNum.value = action.data.reddotsNum
            }
        }
        return true
    }

    override fun doActionGetAiDesc(action: BridgeRequest<GetAiDescReq?, GetAiDescRsp?>?): Boolean {
        LogUtil.i("VirtualIdolOpenApiProxyImpl", "doActionGetAiDesc")
        runOnMainThread {
            // resList is assigned to aiResList before it is filled. Because the response holds the
            // same list object, items added below still appear in it, and the whole apply block
            // finishes before callback receives the response.
            val resList = ArrayList<AiResItem>()

            action?.callback?.callback(GetAiDescRsp().apply {
                aiResList = resList

                // Only strContent of each robot message is copied, and a null message list leaves
                // aiResList empty.
                ICreateIdolService.getService().getRobotMessages(action.data!!.robotId)?.forEach {
                    resList.add(AiResItem().apply {
                        content = AiResItemContent().apply {
                            strContent = it.content?.strContent
                        }
                    })
                }
            })
        }
        return true
    }

    override fun doActionGetCommonInfo(action: BridgeRequest<DefaultRequest, GetCommonInfoRsp?>?): Boolean {
        LogUtil.i("VirtualIdolOpenApiProxyImpl", "doActionGetCommonInfo,req id=${action?.data?.id}")
        val rsp = GetCommonInfoRsp()
        rsp.version = AppInfo.getAppVersion()
        val viUpdate = WnsConfig.getInt("SwitchConfig", "ViUpdate", 0)
        // With ViUpdate 10, version codes 10 and above are latest and 9 is not. A missing
        // key compares against 0.
        rsp.isLatestVersion = AppInfo.getVersionCode() >= viUpdate
        action?.callback?.callback(rsp)
        return true
    }

    override fun onCreate(bridgeContext: BridgeContext?) {
        super.onCreate(bridgeContext)
        this.bridgeContext = bridgeContext
    }

    override fun onPause(bridgeContext: BridgeContext?) {
        LogUtil.i("VirtualIdolOpenApiProxyImpl", "doActionPause")
        // The page is told it is exiting, with an empty pageName. Then a tapeErrorEvent with
        // returnCode 2000 is sent, distinct from the 1000 used for record and upload failures, and
        // only after both events is the recorder stopped.
        val event = WebPageExitEventRspEventMsg()
        event.pageName = ""
        WebBridgeImpl.registerHandler("webPageExitEvent", event)
        val tapeErrorEvent = TapeErrorEventRspEventMsg()
        tapeErrorEvent.returnCode = 2000
        WebBridgeImpl.registerHandler("tapeErrorEvent", tapeErrorEvent)
        AacRecordHelper.stop()
    }

    override fun onDestroy(bridgeContext: BridgeContext?) {
        super.onDestroy(bridgeContext)
        LogUtil.i("VirtualIdolOpenApiProxyImpl", "onDestroy")
    }

    override fun doActionGetAppStateInfo(action: BridgeRequest<DefaultRequest, GetAppStateInfoRsq?>?): Boolean {
        LogUtil.i("VirtualIdolOpenApiProxyImpl", "doActionGetAppStateInfo,req id=${action?.data}")
        // Declared outside apply. Inside the block the bare name locale resolves to this local
        // rather than the response field, so this.locale is needed below to copy the value over.
        var locale = "0"
        action?.callback?.callback(GetAppStateInfoRsq().apply {
            // A saved language preference wins, and the system locale is consulted only when
            // nothing is saved. For example, a saved "ja" gives "1" whatever the system locale is.
            val language: String? = AppContext.get().getSharedPreferences(
                "user_config_language",
                Context.MODE_PRIVATE
            ).getString("user_config_language", "");

            // Locale codes for the page: 0 English/other, 1 Japanese, 2 Simplified Chinese, 3 Traditional Chinese, 4 Thai
            if (TextUtils.isEmpty(language)) {
                val currentLocale = LanguageUtil.getCurrentLocale();
                // Locale equality compares language and country, so only exact zh_CN, zh_TW, en
                // and ja match these branches. For example, zh_HK falls to else and becomes "0",
                // while th_TH reaches the language check and becomes "4".
                locale = when (currentLocale) {
                    Locale.SIMPLIFIED_CHINESE -> "2"
                    Locale.TRADITIONAL_CHINESE -> "3"
                    Locale.ENGLISH -> "0"
                    Locale.JAPANESE -> "1"
                    else -> if (currentLocale?.language == "th") "4" else "0"
                }
            } else {
                locale = when (language) {
                    "zh_Hans" -> "2"
                    "zh_Hant" -> "3"
                    "en" -> "0"
                    "ja" -> "1"
                    "th" -> "4"
                    else -> "0"
                }
            }
            this.locale = locale
            deviceInfo = DeviceInfos.getInstance().getSimpleDeviceInfos(false)
            // The string from the second call is used even if it still lacks lang; only the log
            // records the retry.
            if (!deviceInfo.contains("lang")) {
                deviceInfo = DeviceInfos.getInstance().getSimpleDeviceInfos(true)
                LogUtil.i("VirtualIdolOpenApiProxyImpl", "doActionGetAppStateInfo, deviceInfo not contains lang")
            }
            // The Base64 form omits trailing '=' padding, and both the raw and the encoded strings
            // go into the response.
            deviceInfoBase64 = Base64.encodeToString(deviceInfo.toByteArray(), Base64.NO_PADDING)
            qua = AppInfo.getQua()
            LogUtil.i(
                "VirtualIdolOpenApiProxyImpl",
                "doActionGetAppStateInfo," +
                        "locale: $locale,deviceInfo: $deviceInfo," +
                        "deviceInfoBase64: $deviceInfoBase64,qua: $qua"
            )
        })
        return true
    }

    override fun doActionPayOrder(action: BridgeRequest<PayOrderReq?, PayOrderRsp?>?): Boolean {
        LogUtil.i("VirtualIdolOpenApiProxyImpl", "doActionPayOrder")
        action?.callback?.callback(PayOrderRsp())
        return true
    }

    override fun doActionDestroyAccount(action: BridgeRequest<DefaultRequest, DefaultResponse?>?): Boolean {
        LogUtil.i("VirtualIdolOpenApiProxyImpl", "doActionDestroyAccount,req id=${action?.data?.id}")
        IVILoginService.getService().destoryAccount()
        return true
    }

    override fun doActionOpenImageCrop(action: BridgeRequest<OpenImageCropReq?, DefaultResponse?>?): Boolean {
        // Opens the crop page with image_url under KEY_PATH, passed through even when null, and
        // deplay under Delay, 0 when absent. No reply is sent.
        Router.getInstance().build("/business_image_crop/imageCrop")
            .withString("KEY_PATH", action?.data?.image_url)
            .withLong("Delay", action?.data?.deplay ?: 0L)
            .navigation()
        return true
    }

    override fun doActionExploreActionSheet(action: BridgeRequest<ExploreShowActionReq?, ExploreShowActionRsq?>?): Boolean {
        LogUtil.i(
            "VirtualIdolOpenApiProxyImpl",
            "doActionSyncMineMsgReddots,req id=${action?.data}"
        )
       action?.data?.run {
           // Both robotid and uid must be present; if either is null, no dialog is shown.
           robotid?.toLong()?.let { robotId ->
               uid?.toLong()?.let { userId ->
                   runOnMainThread {
                       var context =
                           ActivityStack.getInstance().topActivity
                       // The dialog is built on the main thread from the top activity, and that
                       // activity also loads the toast strings used later.
                       DialogHelper.createCommonRobotMore(context = context, blackListFunc = {
                           GlobalScope.launch {
                               // Blacklisting runs in a coroutine. Any non-null response from
                               // addBlack counts as success and a null one as failure. The user
                               // option below follows the same path, passing userId instead of
                               // robotId.
                               var rsp =
                                   AIRelationShipBackend.addBlack(LoginManager2.get().currentUid, robotId, 0)
                               if (rsp != null) {
                                   ToastUtil.showTextToast(context.getString(StringIds.add_black_list_success))
                               } else {
                                   ToastUtil.showTextToast(context.getString(StringIds.add_black_list_failed))
                               }
                           }

                       }, tipoffFun = {
                           IVILoginService.getService().runIfLoggedIn {

                               // The report option passes the robot id as a decimal string to
                               // openRobotFeedback, from inside runIfLoggedIn.
                               IVIFeedBackService.getService().openRobotFeedback(robotId.toString())
                           }
                       }, blackUserFUnc = {
                           GlobalScope.launch {
                               var rsp =
                                   AIRelationShipBackend.addBlack(LoginManager2.get().currentUid, userId, 0)
                               if (rsp != null) {
                                   ToastUtil.showTextToast(context.getString(StringIds.add_black_list_success))
                               } else {
                                   ToastUtil.showTextToast(context.getString(StringIds.add_black_list_failed))

                               }
                           }


                       }).show()
                   }
               }
           }
        }
        return true
    }

    companion object
}
