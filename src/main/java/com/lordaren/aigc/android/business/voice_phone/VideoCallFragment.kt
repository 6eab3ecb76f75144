/*
 * Runs a voice and video call with a robot: it reads the robot's id, name and portrait from the
 * arguments, joins a TRTC room and uses speech recognition to take turns with the AI. After the
 * microphone permission is granted, the view model is asked for start data and a user signature.
 * handleStartRsp then enters the room, and onEnterRoom starts the heartbeat and the call timer.
 * From there, SEI messages from the remote stream, recognition results, tap events and volume
 * callbacks move the shared voiceState through connecting, user-speak, wait-for-reply, AI-speak
 * and stop. updateUIByState is the only place that writes voiceState and switches the screen for
 * each state. stopVoiceTelephone, finishVoiceTelephone and the lifecycle callbacks tear down
 * recognition, TRTC and the heartbeat and close the page.
 */
package com.lordaren.aigc.android.business.voice_phone


import com.lordaren.virtual.idol.android.R
import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.context2.AppContext
import app.voice.PowerStateMonitor
import app.voice.VideoStartData
import app.media.util.JceCodec
import com.alibaba.android.arouter.facade.annotation.Route
import com.qq.wx.voice.recognizer.VoiceRecordState
import com.tencent.component.utils.LogUtil
import com.tencent.trtc.TRTCCloud
import com.tencent.trtc.TRTCCloudListener
import com.lordaren.aigc.android.business.voice_phone.databinding.VoiceTelephoneLayoutBinding
import com.lordaren.aigc.android.component.dialog.CommonBottomDialog
import com.lordaren.aigc.android.component.dialog.CommonRoundDialog
import com.lordaren.aigc.android.component.extensions.ViewExtensions.disableScreenshot
import com.lordaren.aigc.android.component.extensions.ViewExtensions.setDebouncedClickListener
import com.lordaren.modular.common.base.util.ThreadUtils2
import com.lordaren.modular.common.base.util.ToastUtils
import com.lordaren.modular.component.framework.ui.BaseFragment
import mainthread.postToMainThreadDelayed
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import network.NetworkMonitor
import network.NetworkListener
import com.tencent.trtc.TRTCCloudDef
import org.libpag.PAGFile
import permission.PermissionListener
import permission.PermissionManager
import permission.PermissionRequest
import ellalix.VideoTalkSEIMsg
import asr.AsrEngine
import kotlinx.coroutines.Dispatchers
import recognition.AsrListener
import recognition.RecognitionResult
import timeformat.TimeFormatter
import kotlin.math.min

/**
 * Registers the fragment under this ARouter path, so it is opened by route rather than by direct
 * construction.
 */
@Route(path = "/business_voice_phone/video_call")
open class VideoCallFragment : BaseFragment() {
    /**
     * Whole seconds since the room was entered, recomputed each second in startShowTime from the
     * wall-clock start time.
     */
    private var durationSeconds: Long = 0
    /**
     * Set in onPause right after stopVoiceTelephone; the endVideo callback finishes the page only
     * when this is true, otherwise the stopStateLiveData observer is the path that finishes.
     */
    private var paused = false
    /**
     * Set by the power monitor when a charger connects and cleared in onResume; while true,
     * onPause leaves the call running.
     */
    private var powerConnected = false
    /**
     * True while the microphone permission request is showing, so the pause that request causes
     * does not end the call.
     */
    private var showingPermissionDialog: Boolean = false
    private var powerMonitor: PowerStateMonitor? = null

    private var audioManager: AudioManager? = null
    /**
     * Milliseconds of silence counted while waiting for the AI reply: each silent volume callback
     * adds volumeStep, and the count is compared with aiReplyTimeoutMs and reset by showAiSpeakUI.
     */
    private var waitCount = 0
    /**
     * Coroutine that cycles the user-speaking hint; it is cancelled and cleared in
     * showWaitAiReplyUI, so each user turn creates a fresh one.
     */
    private var userSpeakJob: Job? = null
    /**
     * Created once by startHeartBeat; cancelled and cleared in destroyTrtc.
     */
    private var heartBeatJob: Job? = null

    // tencent cloud sdk
    private var trtcCloud: TRTCCloud? = null
    /**
     * Built in enterRoom from the view model's user-signature and start responses.
     */
    private var enterRoomParams: TRTCCloudDef.TRTCParams? = null
    /**
     * Runs the heartbeat loop on the IO dispatcher, outside the fragment's lifecycle, so only
     * destroyTrtc's cancel stops that loop.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    private val maxRetryCount = 3 // 设置最大的重试次数
    private val heartBeatIntervalMs = 2000L // 设置每次调用之间的延迟
    /**
     * Used both as the TRTC volume callback interval in milliseconds and as the amount added to
     * waitCount per callback, so waitCount tracks elapsed silent milliseconds.
     */
    private val volumeStep = 100
    private val aiReplyTimeoutMs = 15 * 1000L // ai reply timeout time
    /**
     * The factory reads robotId when the view model is first accessed, so robotId must be set from
     * the arguments before any viewModel use, as onViewCreated does.
     */
    private val _videoCallModel: VideoCallViewModel by viewModels {
        VideoCallViewModelFactory(robotId)
    }
    private val viewModel: VideoCallViewModel
        get() {
            return _videoCallModel
        }

    /**
     * Inflated lazily from the fragment's context without a parent, so the same root is returned
     * from onCreateView and reused by every view access.
     */
    private val _viewBind by lazy {
        VoiceTelephoneLayoutBinding.inflate(
            LayoutInflater.from(
                context
            )
        )
    }
    private val viewBind: VoiceTelephoneLayoutBinding
        get() = _viewBind

    /**
     * ui state
     */
    private var voiceState = VoiceState.VOICE_NULL

    /**
     * Zero means no robot was passed; onViewCreated then skips all call setup.
     */
    private var robotId = 0L
    private var robotName: String? = ""
    private var robotPortrait: String? = ""

    private val speakingAnimations = arrayOf(
        PAGFile.Load(AppContext.getAssets(), "ai_speaking.pag"),
        PAGFile.Load(AppContext.getAssets(), "user_speaking.pag"),
        PAGFile.Load(AppContext.getAssets(), "wait_ai_replay.pag")
    )
    /**
     * Seven volume levels indexed 0 to 6; updateVolumeIcon clamps its computed index to 6.
     */
    private val volumeIcons = arrayOf(
        R.drawable.voice_0,
        R.drawable.voice_1,
        R.drawable.voice_2,
        R.drawable.voice_3,
        R.drawable.voice_4,
        R.drawable.voice_5,
        R.drawable.voice_6
    )

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Returns the root of the lazily inflated binding, so the inflater and container passed in
        // are not used.
        return viewBind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument bundle falls back to 0, which the check below treats as no call.
        robotId = arguments?.getLong("robotId") ?: 0L
        robotPortrait = arguments?.getString("robot_portrait_key")
        robotName = arguments?.getString("robot_name_key")
        // Returns before TRTC, recognition and the view model are set up, so the page stays on its
        // static layout.
        if (robotId == 0L) {
            return
        }
        trtcCloud = TRTCCloud.sharedInstance(AppContext.getContext())
        // The listener must be attached before the room is entered, or onEnterRoom and the SEI and
        // volume events would be lost.
        trtcCloud?.addListener(trtcCloudImplListener)
        trtcCloud?.let {
            // Turns on volume evaluation every volumeStep milliseconds; these reports drive
            // onUserVoiceVolume and the silence timeout.
            val eqParams = TRTCCloudDef.TRTCAudioVolumeParam().apply {
                this.interval = volumeStep
            }
            it.enableAudioVolumeEvaluation(true, eqParams)
        }
        // initView runs first so the binding is ready before initRecognizer sets the connecting UI
        // and before any view-model response arrives.
        initView()
        checkPermission()
        initRecognizer()
        viewModel.startStateLiveData.observe(viewLifecycleOwner, Observer {
            handleStartRsp(it)
        })
        // Any stop response, whether it succeeds or fails, ends the page; a failure is only
        // logged.
        viewModel.stopStateLiveData.observe(viewLifecycleOwner, Observer {
            if (!it) {
                LogUtil.i("VideoCallFragment", "stop voice telephone fail")
            }
            finishVoiceTelephone()
        })
        // Transient focus is requested only when music is already playing, and it is abandoned in
        // onDestroyView.
        audioManager = context?.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val isPlaying = audioManager?.isMusicActive ?: false
        if (isPlaying) {
            audioManager?.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
        }
        context?.let {
            powerMonitor = PowerStateMonitor(it)
            registerPowerListener()
        }
    }

    /**
     * Only the connect event changes state; a disconnect does not clear powerConnected, which
     * onResume resets instead.
     */
    private fun registerPowerListener() {
        powerMonitor?.register(object : PowerStateMonitor.PowerStateListener {
            override fun onStatePowerConnected() {
                LogUtil.i("VideoCallFragment", "onStatePowerConnected")
                powerConnected = true
            }

            override fun onStatePowerDisconnected() {
                LogUtil.i("VideoCallFragment", "onStatePowerDisconnected")
            }

            override fun onStateChanged() {
                LogUtil.i("VideoCallFragment", "onStateChanged")
            }

            override fun onStateBatteryLow() {
            }

            override fun onStateBatteryOkay() {
            }
        })
    }

    /**
     * With the permission already granted, the start and user-signature requests go out at once.
     * Otherwise the PermissionManager prompt decides: onGranted sends the same two requests, and
     * onRequestResult closes the page without a toast. The cast requires the fragment to be
     * attached to an Activity.
     */
    private fun checkPermission() {
        val needPermission = Manifest.permission.RECORD_AUDIO
        val permissionResult = ContextCompat.checkSelfPermission(AppContext.getApplicationContext(), needPermission)
        if (permissionResult == PackageManager.PERMISSION_GRANTED) {
            viewModel.requestVideoStart()
            viewModel.requestUserSig()
            return
        }
        showingPermissionDialog = true
        val builder = PermissionRequest(needPermission)
            .setPrivacyTipsDetail(
                1,
                AppContext.getResources().getString(R.string.permission_of_record_audio_title),
                AppContext.getResources().getString(R.string.permission_of_record_audio_content)
            )
            .setDialogTitle(AppContext.getResources().getString(R.string.permission_of_storage_dialog_title))
            .setMessage(AppContext.getResources().getString(R.string.dialog_storage_permission_granted_failed))
            .setListener(object : PermissionListener {
                override fun onGranted() {
                    viewModel.requestVideoStart()
                    viewModel.requestUserSig()
                    showingPermissionDialog = false
                }

                override fun onRequestResult(from: Int, permissions: Array<String>, grantResults: IntArray) {
                    finishVoiceTelephone(showToast = false)
                    showingPermissionDialog = false
                }

            })
        PermissionManager.requestPermissions(context as Activity, builder)
    }

    /**
     * Wires the stop button and the speak area, shows the robot's portrait and name, and starts
     * the background animation.
     */
    private fun initView() {
        disableScreenshot(viewBind.voiceTelephoneMore)
        viewBind.voiceTelephoneStop.setDebouncedClickListener {
            LogUtil.i("VideoCallFragment", "click voiceTelephoneStop state:${voiceState}")
            stopVoiceTelephone()
        }
        // During an AI turn or while waiting for a reply, a tap interrupts the AI and, if that
        // succeeds, hands the turn to the user with recognition restarted. During the user's turn,
        // a tap stops recognition, which later delivers the final result to askAiReplay. Other
        // states ignore taps.
        viewBind.voiceTelephoneUserSpeakContainer.setDebouncedClickListener {
            when (voiceState) {
                VoiceState.VOICE_STATE_AI_SPEAK, VoiceState.VOICE_STATE_WAIT_AI_REPLY -> {
                    viewModel.interruptVideo {
                        if (it) {
                            updateUIByState(VoiceState.VOICE_STATE_USER_SPEAK)
                            AsrEngine.getInstance().start()
                        }
                    }
                }
                VoiceState.VOICE_STATE_USER_SPEAK -> {
                    LogUtil.i("VideoCallFragment", "stop by user")
                    AsrEngine.getInstance().stop()
                }

                else -> {}
            }
        }
        viewBind.voiceTelephonePortrait.setImageSource(robotPortrait)
        viewBind.voiceTelephoneRobotName.text = robotName
        viewBind.voiceTelephoneBg.apply {
            setComposition(PAGFile.Load(AppContext.getAssets(), "background.pag"))
            setRepeatCount(0)
            setScaleMode(1)
            play()
        }
        viewBind.voiceTelephoneStateBg.apply {
            setRepeatCount(0)
            setScaleMode(1)
        }
    }

    /**
     * Receives TRTC room, error, volume, SEI and remote-video events and turns them into state
     * changes.
     */
    private var trtcCloudImplListener: TRTCCloudListener? = object : TRTCCloudListener() {
        override fun onError(errCode: Int, errMsg: String, extraInfo: Bundle?) {
            LogUtil.d("VideoCallFragment", "sdk callback onError")
            // Only this error code ends the call, with errMsg as the toast; all other errors are
            // just logged.
            if (errCode == -3301) {
                finishVoiceTelephone(errMsg)
            }
        }

        override fun onEnterRoom(result: Long) {
            LogUtil.d("VideoCallFragment", "onEnterRoom ")
            // A negative result means the room was not entered, so the call ends with the
            // start-failed text.
            if (result < 0) {
                finishVoiceTelephone(AppContext.getResources().getString(R.string.video_telephone_start_failed))
                return
            }
            // Entering the START state starts the timer, and 200 ms later switches to the user's
            // turn.
            viewModel.setStartTime()
            startHeartBeat()
            updateUIByState(VoiceState.VOICE_STATE_START)
        }

        // The icon is updated on every report. For example, while waiting for a reply with volume
        // reported every 100 ms, 150 silent reports bring waitCount to 15000. The next silent
        // report then resets it and interrupts the AI to give the user the turn. Any non-silent
        // report leaves the count unchanged.
        override fun onUserVoiceVolume(userVolumes: ArrayList<TRTCCloudDef.TRTCVolumeInfo>?, totalVolume: Int) {
            super.onUserVoiceVolume(userVolumes, totalVolume)
            LogUtil.d("VideoCallFragment", "onUserVoiceVolume,totalVolume:${totalVolume}")
            updateVolumeIcon(totalVolume)
            if (totalVolume == 0 && voiceState == VoiceState.VOICE_STATE_WAIT_AI_REPLY) {
                if (waitCount >= aiReplyTimeoutMs) {
                    waitCount = 0
                    viewModel.interruptVideo {
                        if (it) {
                            updateUIByState(VoiceState.VOICE_STATE_USER_SPEAK)
                            AsrEngine.getInstance().start()
                        }
                    }
                } else {
                    waitCount += volumeStep
                }
            }
        }

        // Decodes the SEI payload with JceCodec and drops data that does not decode. EventType 1
        // asks for the AI-speaking state, and 3 hands the turn to the user with recognition
        // started; other values are ignored.
        override fun onRecvSEIMsg(userId: String?, data: ByteArray?) {
            val videoTalkSEIMsg =
                JceCodec.readStructOf(VideoTalkSEIMsg::class.java, data) ?: return
            LogUtil.d("VideoCallFragment", "onRecvSEIMsg videoTalkSEIMsg.EventType:${videoTalkSEIMsg.EventType}")
            when (videoTalkSEIMsg.EventType) {
                1 -> handleAiReplay()

                3 -> {
                    updateUIByState(VoiceState.VOICE_STATE_USER_SPEAK)
                    AsrEngine.getInstance().start()
                }
            }
        }

        // When remote video appears, it is rendered into liveCloudViewMain and recognition starts.
        // When it disappears, a dialog offers to leave, which stops the call without a toast.
        override fun onUserVideoAvailable(userId: String, available: Boolean) {
            LogUtil.d("VideoCallFragment", "onUserVideoAvailable  available $available userId $userId")
            if (available) {
                trtcCloud?.startRemoteView(userId, 0, viewBind.liveCloudViewMain)
                AsrEngine.getInstance().start()
            } else {
                context?.let {
                    CommonRoundDialog(it).apply {
                        setTitle(AppContext.getContext().getString(R.string.video_call_error))
                        content = AppContext.getContext().getString(R.string.please_try_again_later)
                        confirmStr = AppContext.getContext().getString(R.string.return_to_chat_page)
                        onClickConfirmListener = View.OnClickListener {
                            LogUtil.i("VideoCallFragment", "stop because video not available")
                            stopVoiceTelephone(false)
                        }
                        show()
                    }
                }
            }
        }
    }

    /**
     * Missing ids become 0 and a missing userId or signature stays null; the empty check only
     * logs, and enterRoom is called either way.
     */
    open fun enterRoom() {
        enterRoomParams = TRTCCloudDef.TRTCParams()
        enterRoomParams?.sdkAppId = viewModel.userSigRsp?.sdkAppId?.toInt() ?: 0
        enterRoomParams?.userId = viewModel.userSigRsp?.userId
        enterRoomParams?.roomId = viewModel.startRsp?.roomID?.toInt() ?: 0
        enterRoomParams?.userSig = viewModel.userSigRsp?.userSig
        if (enterRoomParams?.sdkAppId == 0 || enterRoomParams?.userId == "" || enterRoomParams?.roomId == 0 || enterRoomParams?.userSig == "") {
            val userSigText = if (enterRoomParams?.userSig.isNullOrEmpty()) enterRoomParams?.userSig else "<hidden>"
            LogUtil.i("VideoCallFragment", "enterRoom fail,have empty params: sdkAppId:${enterRoomParams?.sdkAppId},userId:${enterRoomParams?.userId},roomId:${enterRoomParams?.roomId},userSig:${userSigText}")
        }
        enterRoomParams?.role = 21
        trtcCloud?.enterRoom(enterRoomParams, 1)
    }

    /**
     * Every call is null-safe, so this can run from finishVoiceTelephone, onDestroyView and
     * onDestroy in any order. After the first run, trtcCloud is null and only the shared-instance
     * destroy and job cancel repeat.
     */
    open fun destroyTrtc() {
        trtcCloud?.stopLocalAudio()
        trtcCloud?.stopLocalPreview()
        trtcCloud?.exitRoom()
        trtcCloud?.setListener(null)
        trtcCloud = null
        TRTCCloud.destroySharedInstance()
        heartBeatJob?.cancel()
        heartBeatJob = null
    }

    /**
     * Sets the CONNECTING state first, which stopVoiceTelephone uses to finish without calling
     * endVideo. Recognition is then configured as continuous, with voice activity detection and
     * volume callbacks. An init failure is only logged, and the call continues.
     */
    private fun initRecognizer() {
        LogUtil.i("VideoCallFragment", "initRecognizer")
        updateUIByState(VoiceState.VOICE_STATE_CONNECTING)
        recognizerListener?.let { AsrEngine.getInstance().setListener(it) }
        AsrEngine.getInstance().setContinuousRecognition(true)
        AsrEngine.getInstance().setEnableVad(true)
        AsrEngine.getInstance().setVolumeEnabled(true)
        AsrEngine.getInstance().setMode(1)
        AsrEngine.getInstance().setTimeout(10000)
        AsrEngine.getInstance().setSaveVoice(false)
        val result = AsrEngine.getInstance().init(activity, "YOUR_WX_VOICE_APP_ID")
        if (result < 0) {
            LogUtil.i("VideoCallFragment", " initRecognizer error ret=$result ")
            return
        }
        LogUtil.i("VideoCallFragment", " initRecognizer successful")
    }

    /**
     * An AI-reply event never overrides the user's turn or a stop in progress; from any other
     * state, the AI-speaking UI is shown.
     */
    private fun handleAiReplay() {
        LogUtil.i("VideoCallFragment", "handleAiReplay voiceState: $voiceState ")
        if (voiceState != VoiceState.VOICE_STATE_USER_SPEAK &&
            voiceState != VoiceState.VOICE_STATE_STOP &&
            voiceState != VoiceState.VOICE_STATE_WAIT_STOP
        ) {
            updateUIByState(VoiceState.VOICE_STATE_AI_SPEAK)
        }
    }

    /**
     * Enters the room only when the start succeeded, both view-model responses are present and the
     * call is not already stopped. An explicit failure ends the call with the server's message or
     * the default text. Null data does nothing.
     */
    private fun handleStartRsp(videoStartData: VideoStartData?) {
        LogUtil.i("VideoCallFragment", "handleStart ${videoStartData?.isSuccess}")
        ThreadUtils2.runOnMainThread {
            if (videoStartData?.isSuccess == true && viewModel.userSigRsp != null && viewModel.startRsp != null) {
                if (voiceState != VoiceState.VOICE_STATE_STOP) {
                    enterRoom()
                }
            } else if (videoStartData != null && !videoStartData.isSuccess) {
                finishVoiceTelephone(
                    videoStartData.errorMsg ?: getString(R.string.video_telephone_start_failed)
                )
            }
        }
    }

    /**
     * Clears the listener field, then on the UI thread shows the optional toast, sets STOP, stops
     * and cancels recognition, tears down TRTC and finishes. Another finish is posted after 1000
     * ms. Nothing happens if the fragment has no context.
     */
    private fun finishVoiceTelephone(
        hint: String = AppContext.getResources().getString(R.string.voice_telephone_stop),
        showToast: Boolean = true,
    ) {
        LogUtil.i("VideoCallFragment", "finishVoiceTelephone ${context == null}")
        recognizerListener = null
        context?.let {
            runOnUiThread {
                if (showToast) {
                    ToastUtils.showGlobalToast(0, hint, 16)
                }
                updateUIByState(VoiceState.VOICE_STATE_STOP)
                AsrEngine.getInstance().stop()
                AsrEngine.getInstance().cancel()
                destroyTrtc()
                finish()
            }
            postToMainThreadDelayed({
                finish()
            }, 1000)
        }
    }

    /**
     * Repeated calls do nothing once WAIT_STOP or STOP is reached, and WAIT_STOP also makes
     * askAiReplay and handleAiReplay ignore late events.
     */
    private fun stopVoiceTelephone(showToast: Boolean = true) {
        LogUtil.i("VideoCallFragment", "stopVoiceTelephone voiceState:$voiceState")
        if (voiceState != VoiceState.VOICE_STATE_STOP && voiceState != VoiceState.VOICE_STATE_WAIT_STOP) {
            val wasConnecting = voiceState == VoiceState.VOICE_STATE_CONNECTING
            updateUIByState(VoiceState.VOICE_STATE_WAIT_STOP)
            // While still connecting, or with a session id of 0, the call finishes at once, without
            // stopVideoCall.
            if (!wasConnecting && viewModel.sessionSeq != 0L) {
                viewModel.endVideo {
                    if (paused) {
                        LogUtil.i("VideoCallFragment", "stopVoiceTelephone isPause:$paused")
                        finishVoiceTelephone(showToast = showToast)
                    }
                }
            } else {
                finishVoiceTelephone(showToast = showToast)
            }
        }
    }

    /**
     * Every heartBeatIntervalMs it sends a heartbeat: success resets attempt, and a failed
     * callback or a thrown exception adds one. The loop exits once attempt reaches maxRetryCount,
     * so after three consecutive failures no more heartbeats are sent.
     */
    private fun startHeartBeat() {
        if (heartBeatJob == null) {
            heartBeatJob = scope.launch {
                var attempt = 0 // 计数器，记录尝试次数

                while (attempt < maxRetryCount) {
                    delay(heartBeatIntervalMs)

                    try {
                        viewModel.sendHeartbeat {
                            if (it) {
                                attempt = 0
                            } else {
                                attempt++
                                if (attempt == maxRetryCount) {
                                    LogUtil.i("VideoCallFragment", "在 $attempt 次尝试后，videoHeartbeatApi 方法仍然失败。")
                                } else {
                                    LogUtil.i("VideoCallFragment", "第 $attempt 次失败，重试。")
                                }
                            }
                        }
                    } catch (e: Exception) {
                        attempt++
                        if (attempt == maxRetryCount) {
                            LogUtil.i("VideoCallFragment", "在 $maxRetryCount 次尝试后，videoHeartbeatApi 方法仍然失败。")
                        }
                    }
                }
            }
        } else {
            heartBeatJob?.start()
        }
    }

    /**
     * Hides the speak control until the call is connected.
     */
    private fun showConnectingUI() {
        viewBind.voiceTelephoneUserSpeak.visibility = View.GONE
        viewBind.voiceTelephoneHint.text = AppContext.getResources().getString(R.string.voice_telephone_waiting)
    }

    /**
     * Resets waitCount so the next wait for a reply counts its silence from zero.
     */
    private fun showAiSpeakUI() {
        waitCount = 0
        viewBind.voiceTelephoneUserSpeak.visibility = View.VISIBLE
        viewBind.voiceTelephoneHint.text = AppContext.getResources().getString(R.string.voice_telephone_ai_speaking)
        viewBind.voiceTelephoneUserSpeak.setImageSource(R.drawable.voice_gray)
    }

    /**
     * The hint cycles every 2 seconds: counts 1, 2 and 3 show texts _1, _2 and _0, then repeat.
     * The job runs on lifecycleScope and is created only when none exists.
     */
    private fun showUserSpeakUI() {
        viewBind.voiceTelephoneUserSpeak.visibility = View.VISIBLE
        viewBind.voiceTelephoneHint.text = AppContext.getResources().getString(R.string.voice_telephone_user_speaking_0)
        var startTime = 0
        if (userSpeakJob == null) {
            userSpeakJob = lifecycleScope.launch {
                repeat(Int.MAX_VALUE) {
                    delay(2 * 1000L)
                    startTime += 1
                    viewBind.voiceTelephoneHint.text = when (startTime % 3) {
                        0 -> AppContext.getResources().getString(R.string.voice_telephone_user_speaking_0)
                        1 -> AppContext.getResources().getString(R.string.voice_telephone_user_speaking_1)
                        else -> AppContext.getResources().getString(R.string.voice_telephone_user_speaking_2)
                    }
                }
            }
        } else {
            userSpeakJob?.start()
        }
    }

    /**
     * Cancelling and clearing the hint job makes the next user turn start again from the _0 text.
     */
    private fun showWaitAiReplyUI() {
        userSpeakJob?.cancel()
        userSpeakJob = null
        viewBind.voiceTelephoneUserSpeak.visibility = View.VISIBLE
        viewBind.voiceTelephoneHint.text = AppContext.getResources().getString(R.string.voice_telephone_waiting_ai_replay)
        viewBind.voiceTelephoneUserSpeak.setImageSource(R.drawable.voice_gray)
    }

    /**
     * Switches to the user's turn after 200 ms. Each second, the duration is recomputed from the
     * wall clock instead of being incremented, so a late tick does not drift; for example, 65400
     * ms elapsed shows 65 seconds.
     */
    private fun startShowTime(startTime: Long) {
        LogUtil.i("VideoCallFragment", "startShowTime:$startTime")
        postToMainThreadDelayed({
            updateUIByState(VoiceState.VOICE_STATE_USER_SPEAK)
        }, 200)
        lifecycleScope.launch {
            repeat(Int.MAX_VALUE) {
                delay(1000)
                durationSeconds = (System.currentTimeMillis() - startTime) / 1000
                LogUtil.d("VideoCallFragment", "duration:$durationSeconds")
                ThreadUtils2.runOnMainThread {
                    viewBind.voiceTelephoneTime.text = TimeFormatter.format(durationSeconds)
                }
            }
        }
    }

    /**
     * Moving to the current state is a no-op, so repeated events cause no repeated UI work. STOP
     * and WAIT_STOP change only the state and log.
     */
    private fun updateUIByState(toState: VoiceState) {
        LogUtil.i("VideoCallFragment", "updateUIByState voiceState:$voiceState toState:$toState")
        if (voiceState == toState) {
            return
        }
        voiceState = toState
        when (voiceState) {
            VoiceState.VOICE_STATE_CONNECTING -> {
                showConnectingUI()
            }

            VoiceState.VOICE_STATE_START -> {
                startShowTime(System.currentTimeMillis())
            }

            VoiceState.VOICE_STATE_AI_SPEAK -> {
                showAiSpeakUI()
            }

            VoiceState.VOICE_STATE_WAIT_AI_REPLY -> {
                showWaitAiReplyUI()
            }

            VoiceState.VOICE_STATE_USER_SPEAK -> {
                showUserSpeakUI()
            }

            else -> {
                LogUtil.i("VideoCallFragment", "voiceState: $voiceState")
            }
        }
    }

    /**
     * Fed by both TRTC total volume and recognizer volume. During the user's turn, the index is
     * volume × 0.6: 5 gives 3, and 12 gives 7, clamped to 6. Otherwise it is volume / 10: 35 gives
     * 3, and anything from 70 up gives 6.
     */
    private fun updateVolumeIcon(volume: Int) {
        if (voiceState == VoiceState.VOICE_STATE_USER_SPEAK) {
            viewBind.voiceTelephoneUserSpeak.setImageSource(volumeIcons[min((volume * 0.6).toInt(), 6)])
        } else {
            viewBind.voiceTelephoneUserSpeak.setImageSource(volumeIcons[min(volume / 10, 6)])
        }
    }

    /**
     * Only a final, non-blank result sends text; a recognizer error sends empty text, so the turn
     * still passes to the AI.
     */
    private var recognizerListener: AsrListener? = object : AsrListener {
        override fun onGetVoiceRecordState(state: VoiceRecordState?) {
            LogUtil.i("VideoCallFragment", "VoiceRecordState.state:$state")
        }

        override fun onGetVoicePackage(voicePackage: ByteArray?, packageInfo: String?) {
            LogUtil.i("VideoCallFragment", "onGetVoicePackage")
        }

        override fun onVolumeChanged(volume: Int) {
            updateVolumeIcon(volume)
        }

        override fun onGetError(errorCode: Int) {
            LogUtil.e("VideoCallFragment", "onGetError error=$errorCode")
            askAiReplay("")
        }

        override fun onGetResult(recognizerResult: RecognitionResult?) {
            recognizerResult?.let {
                LogUtil.i("VideoCallFragment", "onGetResult text=" + recognizerResult.text + "isEnd:" + recognizerResult.isEnd)
                if (recognizerResult.isEnd) {
                    if (!recognizerResult.text.isBlank()) {
                        askAiReplay(recognizerResult.text)
                    }
                }
            }
        }
    }

    /**
     * Ignored while stopping. Outside the waiting state, it switches to waiting, sends the text
     * and stops recognition. If sending fails, the user gets the turn back with recognition
     * restarted. A second result while already waiting is dropped.
     */
    private fun askAiReplay(text: String) {
        LogUtil.i("VideoCallFragment", "askAiReplay: $text voiceState:$voiceState")
        if (voiceState == VoiceState.VOICE_STATE_WAIT_STOP || voiceState == VoiceState.VOICE_STATE_STOP) {
            return
        }
        if (voiceState != VoiceState.VOICE_STATE_WAIT_AI_REPLY) {
            updateUIByState(VoiceState.VOICE_STATE_WAIT_AI_REPLY)
            viewModel.sendText(text) { result ->
                if (!result) {
                    updateUIByState(VoiceState.VOICE_STATE_USER_SPEAK)
                    AsrEngine.getInstance().start()
                }
            }
            AsrEngine.getInstance().stop()
        }
    }

    /**
     * On each network change, if no network is available it shows a dialog whose confirm stops the
     * call without a toast; a new dialog appears for each such change.
     */
    private val networkListener = NetworkListener { _, _ ->
        if (!NetworkMonitor.isNetworkAvailable()) {
            context?.let {
                CommonRoundDialog(it).apply {
                    setTitle(AppContext.getContext().getString(R.string.choose_idol_net_error))
                    content = AppContext.getContext().getString(R.string.check_network_connection)
                    confirmStr = AppContext.getContext().getString(R.string.return_to_chat_page)
                    onClickConfirmListener = View.OnClickListener {
                        LogUtil.i("VideoCallFragment", "stop because network error")
                        stopVoiceTelephone(false)
                    }
                    show()
                }
            }
        }
    }

    /**
     * Always consumes back; the call ends only if the user confirms in the bottom dialog.
     */
    override fun onBackPressed(): Boolean {
        context?.let {
            CommonBottomDialog(it).apply {
                setTitle(AppContext.getContext().getString(R.string.voice_telephone_stop))
                content = AppContext.getContext().getString(R.string.video_telephone_back_pressed)
                confirmStr = AppContext.getContext().getString(R.string.sure)
                onClickConfirmListener = View.OnClickListener {
                    LogUtil.i("VideoCallFragment", "click onClickConfirmListener state:$voiceState")
                    stopVoiceTelephone()
                }
            }.show()
        }
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroyView.
        NetworkMonitor.register(networkListener)
    }

    /**
     * Releases the recognizer after stopping and cancelling it, then runs the TRTC teardown again.
     */
    override fun onDestroy() {
        super.onDestroy()
        LogUtil.i("VideoCallFragment", "onDestroy")
        powerMonitor?.unregister()
        AsrEngine.getInstance().stop()
        AsrEngine.getInstance().cancel()
        AsrEngine.getInstance().release()
        destroyTrtc()
    }

    /**
     * Stops and frees both PAG views, returns audio focus and tears down TRTC while the binding is
     * still reachable.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        AsrEngine.getInstance().cancel()
        viewBind.voiceTelephoneBg.stop()
        viewBind.voiceTelephoneBg.freeCache()
        viewBind.voiceTelephoneStateBg.stop()
        viewBind.voiceTelephoneStateBg.freeCache()
        audioManager?.abandonAudioFocus(null)
        destroyTrtc()
        NetworkMonitor.unregister(networkListener)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        LogUtil.i("VideoCallFragment", "onHidden:$hidden")
    }

    override fun pageId(): String {
        return "VideoCallFragment"
    }

    /**
     * Leaving the screen ends the call unless the permission prompt is showing or a charger
     * connected since the last resume.
     */
    override fun onPause() {
        super.onPause()
        LogUtil.i("VideoCallFragment", "onPause")
        LogUtil.i("VideoCallFragment", "onPause stopVoiceTelephone state:$voiceState isShowPermissionDialog:$showingPermissionDialog")
        if (!showingPermissionDialog && !powerConnected) {
            stopVoiceTelephone()
            paused = true
        }
    }

    override fun onResume() {
        LogUtil.i("VideoCallFragment", "onResume")
        super.onResume()
        // Only a charger-connect event received after this resume can keep the next pause from
        // ending the call.
        powerConnected = false
    }

    companion object {
    }
}
