/*
 * Runs a voice call with a chat robot. The call starts with a recording permission check, then a
 * start request through the view model, and then a loop of turns: a speech recognizer (AsrEngine)
 * produces the user's final text, the view model asks for an AI reply, and the reply audio is
 * saved, played and captioned before recognition starts again. A single voiceState field, changed
 * only through updateUIByState, drives the hint text and the animations, and it decides which
 * recognizer results, replies and clicks are acted on. Hanging up, the back button and pausing all
 * go through stopVoiceTelephone and then finishVoiceTelephone, which shuts down the recognizer and
 * playback and closes the page.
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
import androidx.lifecycle.lifecycleScope
import app.context2.AppContext
import asr.AsrEngine
import recognition.AsrListener
import recognition.RecognitionResult
import com.alibaba.android.arouter.facade.annotation.Route
import com.qq.wx.voice.recognizer.VoiceRecordState
import com.tencent.component.utils.LogUtil
import com.lordaren.aigc.android.business.voice_phone.databinding.VoiceTelephoneLayoutBinding
import com.lordaren.aigc.android.component.dialog.CommonBottomDialog
import com.lordaren.aigc.android.component.extensions.ViewExtensions.setDebouncedClickListener
import com.lordaren.modular.common.base.util.FilePathBaseUtil
import com.lordaren.modular.common.base.util.HashUtils
import com.lordaren.modular.common.base.util.ToastUtil
import com.lordaren.modular.component.framework.ui.BaseFragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.libpag.PAGFile
import permission.PermissionListener
import permission.PermissionManager
import permission.PermissionRequest
import valvara.VoiceData
import reporting.ReportManager
import app.report3.ReportParams
import mainthread.postToMainThreadDelayed
import timeformat.TimeFormatter
import app.voice.AiReplayData
import app.voice.AudioPlayerHelper
import app.voice.PowerStateMonitor
import app.voice.StartData
import app.voice.VoiceTelephoneStatic
import java.io.File

@Route(path = "/business_voice_phone/voice_elephone/fragment")
class VoiceTelephoneFragment : BaseFragment() {

    /**
     * Mirrors the recognizer's record state as a plain number: Canceled is 0, Recording is 1,
     * Complete is 2 and Canceling is 3.
     */
    private var recordState: Int = 0
    /**
     * Elapsed call time in milliseconds, updated each second by startShowTime and sent with the
     * stop request.
     */
    private var duration = 0L
    /**
     * Set in onPause after a stop is requested, so the stop callback knows it must close the page
     * itself.
     */
    private var isPaused = false
    /**
     * Set by a power-connected event and cleared in onResume, so it exempts only the next onPause
     * from hanging up.
     */
    private var isPowerConnected = false
    /**
     * True while the system permission request is open, so the onPause it causes does not end the
     * call.
     */
    private var isShowPermissionDialog = false
    /**
     * Call sequence from a successful start response; 0 means no call was set up, and
     * stopVoiceTelephone then finishes locally.
     */
    private var callSeq = 0L
    private var powerReceiver: PowerStateMonitor? = null
    private var audioManager: AudioManager? = null
    /**
     * Coroutine that rotates the user-speaking hint; it is cancelled and set to null when the AI
     * speaks or a reply is awaited, so a fresh one is launched on the next user turn.
     */
    private var userSpeakJob: Job? = null
    /**
     * Coroutine that syncs captions with playback; it is cancelled before a new reply is captioned
     * and when the user interrupts.
     */
    private var showTextJob: Job? = null

    /**
     * Inflated lazily with the fragment's context, so it must first be touched in onCreateView,
     * once the fragment is attached.
     */
    private val viewBind by lazy {
        VoiceTelephoneLayoutBinding.inflate(LayoutInflater.from(context))
    }

    /**
     * Central call state; it is only reassigned in updateUIByState, which ignores a change to the
     * same state.
     */
    private var voiceState: VoiceState = VoiceState.VOICE_NULL   //电话状态
    private var robotId: Long? = 0
    private var robotName: String? = ""
    private var robotPortrait: String? = ""


    private val audioPlayerHelper: AudioPlayerHelper by lazy {
        AudioPlayerHelper()
    }

    //状态动画
    private val stateAnimations: Array<PAGFile> = arrayOf(
        PAGFile.Load(AppContext.getAssets(), "ai_speaking.pag"),
        PAGFile.Load(AppContext.getAssets(), "user_speaking.pag"),
        PAGFile.Load(AppContext.getAssets(), "wait_ai_replay.pag")
    )


    //音量图标
    private var volumeIcons: Array<Int> = arrayOf(
        R.drawable.voice_0,
        R.drawable.voice_1,
        R.drawable.voice_2,
        R.drawable.voice_3,
        R.drawable.voice_4,
        R.drawable.voice_5,
        R.drawable.voice_6
    )

    /**
     * Millisecond timestamp string that tags each AI reply request made by askAiReplayOn.
     */
    private var requestId = ""
    private val aiReplayViewModel by lazy { VoiceTelephoneViewModel() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return viewBind.root
    }

    override fun pageId(): String {
        return "VoiceTelephoneFragment"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getLong gives 0 when arguments exist but hold no robotId, and null when there are no
        // arguments, in which case start, reply and stop requests are skipped.
        robotId = arguments?.getLong("robotId")
        robotPortrait = arguments?.getString("robot_portrait_key")
        robotName = arguments?.getString("robot_name_key")
        // The arguments are read first because initView puts the portrait and name on screen.
        initView()
        initRecognizer()
        //AI回复结果
        aiReplayViewModel.aiReplayLiveData.observe(viewLifecycleOwner) {
            dispatchAiReplay(it)
        }

        //开始语音电话后得到结果
        aiReplayViewModel.startLiveData.observe(viewLifecycleOwner) {
            handleStart(it)
        }

        //结束语音电话
        aiReplayViewModel.stopLiveData.observe(viewLifecycleOwner) { isSuccess ->
            if (isSuccess) {
                finishVoiceTelephone()
            } else {
                LogUtil.i(TAG, "stop voice telephone fail")
                finishVoiceTelephone()
            }
        }
        // Transient audio focus is requested only when music is already playing; it is released in
        // onDestroyView.
        audioManager = context?.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        if (audioManager?.isMusicActive == true) {
            audioManager?.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
        }
        ReportManager.get().report(
            "audio_chat_page#reads_all_module#null#exposure#113",
            ReportParams().build()
        )
        // The monitor needs a context, so without an attached context no power events are tracked.
        context?.let {
            powerReceiver = PowerStateMonitor(it)
            initPowerMonitor()
        }
    }

    private fun initPowerMonitor() {
        // Only the power-connected event changes state; the others only log or do nothing.
        powerReceiver?.register(object : PowerStateMonitor.PowerStateListener {
            override fun onStateBatteryLow() {

            }
            override fun onStateChanged() {
                LogUtil.i(TAG, "onStateChanged")
            }
            override fun onStatePowerDisconnected() {
                LogUtil.i(TAG, "onStatePowerDisconnected")
            }
            override fun onStateBatteryOkay() {
            }
            override fun onStatePowerConnected() {
                LogUtil.i(TAG, "onStatePowerConnected")
                isPowerConnected = true
            }

        })
    }

    private fun initView() {
        // Hang-up button: stopVoiceTelephone handles repeated clicks by returning early once a
        // stop is in progress.
        viewBind.voiceTelephoneStop.setDebouncedClickListener {
            LogUtil.i(TAG, "click voiceTelephoneStop state:$voiceState")
            stopVoiceTelephone()
            ReportManager.get().report(
                "audio_chat_page#hangup#null#click#113",
                ReportParams().build()
            )
        }

        //点击麦克风：AI说话或等待AI回复时打断，用户说话时停止识别
        viewBind.voiceTelephoneUserSpeakContainer.setDebouncedClickListener {
            // Tapping during AI speech or while a reply is awaited interrupts the AI: playback
            // stops, the user turn starts and the caption is hidden and its job cancelled; tapping
            // during the user turn stops recognition.
            when {
                voiceState == VoiceState.VOICE_STATE_AI_SPEAK || voiceState == VoiceState.VOICE_STATE_WAIT_AI_REPLY -> {
                    audioPlayerHelper.stop(false)
                    updateUIByState(VoiceState.VOICE_STATE_USER_SPEAK)
                    AsrEngine.getInstance().start()
                    viewBind.voiceTelephoneAiReplayText.visibility = View.INVISIBLE
                    showTextJob?.cancel()
                }

                voiceState == VoiceState.VOICE_STATE_WAIT_AI_REPLY -> {
                    updateUIByState(VoiceState.VOICE_STATE_USER_SPEAK)
                    AsrEngine.getInstance().start()
                }

                voiceState == VoiceState.VOICE_STATE_USER_SPEAK -> {
                    LogUtil.i(TAG, "stop by user")
                    AsrEngine.getInstance().stop()
                }
            }
            ReportManager.get().report(
                "audio_chat_page#mic_icon#null#click#113",
                ReportParams().build()
            )
        }

        // robotPortrait and robotName were read from the arguments just before initView ran.
        viewBind.voiceTelephonePortrait.setImageSource(robotPortrait)
        viewBind.voiceTelephoneRobotName.text = robotName
        viewBind.voiceTelephoneBg.apply {
            // 使用PAG图片作为背景
            composition = PAGFile.Load(AppContext.getAssets(), "background.pag")
            // 设置播放参数
            repeatCount = 0
            scaleMode = 1
            // 启动播放
            play()
        }
        // The state animation view gets its playback settings here, and its composition is set
        // later by playStateAnimation.
        viewBind.voiceTelephoneStateBg.apply {
            repeatCount = 0
            scaleMode = 1
        }

        viewBind.voiceTelephoneMore.setDebouncedClickListener {
            showCaptionDialog()
        }
    }

    /**
     * The state index picks the animation: 0 AI speaking, 1 user speaking, 2 waiting for a reply,
     * in the order of stateAnimations. The view is hidden, stopped and its cache freed before the
     * new composition is set, and then it is shown and played again.
     */
    private fun playStateAnimation(state: Int) {
        viewBind.voiceTelephoneStateBg.apply {
            visibility = View.GONE
            stop()
            freeCache()
            composition = stateAnimations[state]
            visibility = View.VISIBLE
            play()
        }
    }

    /**
     * With recording already granted the call starts at once; otherwise the request dialog opens
     * and the call starts only from onGranted.
     */
    private fun checkRecordPermission() {
        if (ContextCompat.checkSelfPermission(
                AppContext.getContext(),
                Manifest.permission.RECORD_AUDIO
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            //权限已授权
            robotId?.let {
                aiReplayViewModel.startVoiceTelephone(it)
            }
        } else {
            // Raised before the request, so the onPause the system dialog triggers does not hang
            // up.
            isShowPermissionDialog = true
            PermissionManager.requestPermissions(
                context as Activity, PermissionRequest(Manifest.permission.RECORD_AUDIO)
                    .setPrivacyTipsDetail(
                        1,
                        AppContext.getResources().getString(R.string.permission_of_record_audio_title),
                        AppContext.getResources().getString(R.string.permission_of_record_audio_content)
                    )
                    .setDialogTitle(AppContext.getResources().getString(R.string.permission_of_storage_dialog_title))
                    .setMessage(AppContext.getResources().getString(R.string.dialog_storage_permission_granted_failed))
                    .setListener(object : PermissionListener {
                        // This result callback ends the call and clears the dialog flag.
                        override fun onRequestResult(
                            from: Int,
                            permissions: Array<String>,
                            grantResults: IntArray
                        ) {
                            finishVoiceTelephone()
                            isShowPermissionDialog = false
                        }

                        // Starts the call for the robot and clears the flag so later pauses hang
                        // up again.
                        override fun onGranted() {
                            robotId?.let {
                                aiReplayViewModel.startVoiceTelephone(it)
                            }
                            isShowPermissionDialog = false
                        }

                    })
            )
        }
    }

    /**
     * The caption dialog's callback shows a toast, sets the caption view's visibility at once and
     * reports the choice as "1" for on and "2" for off.
     */
    private fun showCaptionDialog() {
        ReportManager.get().report("audio_chat_page#more_button#null#click#113", ReportParams().build())
        context?.let {
            val dialog = VoiceBottomDialog(it) { isOpen ->
                LogUtil.i(TAG, "show text $isOpen")
                ToastUtil.showTextToast(
                    if (isOpen) AppContext.getResources().getString(R.string.open_captions)
                    else AppContext.getResources().getString(R.string.close_captions)
                )
                viewBind.voiceTelephoneAiReplayText.visibility = if (isOpen) View.VISIBLE else View.INVISIBLE
                ReportManager.get().report(
                    "audio_chat_page#script_switch#null#click#113",
                    ReportParams().build().apply {
                        put("int1", if (isOpen) "1" else "2")
                    }
                )
            }
            dialog.show()
        }
    }

    /**
     * Sets the CONNECTING state before anything else, installs the listener and configures the
     * shared engine before init. On a negative init result the page stays in CONNECTING and no
     * permission check or start happens.
     */
    private fun initRecognizer() {
        LogUtil.i(TAG, "initRecognizer")
        updateUIByState(VoiceState.VOICE_STATE_CONNECTING)

        // The listener field may already be null if finishVoiceTelephone ran, and then no listener
        // is installed.
        recognizerListener?.let {
            AsrEngine.getInstance().setListener(it)
        }

        AsrEngine.getInstance().setContinuousRecognition(true)
        AsrEngine.getInstance().setEnableVad(true)
        AsrEngine.getInstance().setVolumeEnabled(true)
        AsrEngine.getInstance().setMode(1)
        AsrEngine.getInstance().setTimeout(10000)
        AsrEngine.getInstance().setSaveVoice(false)

        // Init is given the host activity and an app id; only a negative return counts as failure.
        val ret = AsrEngine.getInstance().init(activity, "YOUR_ASR_APP_ID")
        if (ret < 0) {
            LogUtil.i(TAG, " initRecognizer error ret=$ret ")
        } else {
            LogUtil.i(TAG, " initRecognizer successful")
            //动态权限申请
            checkRecordPermission()
        }
    }

    /**
     * Recognizer callbacks: volume drives the mic icon, errors fall back to a canned AI reply, and
     * only final results (isEnd) are sent on as questions.
     */
    private var recognizerListener: AsrListener? = object : AsrListener {
        override fun onGetVoicePackage(p0: ByteArray?, p1: String?) {
            LogUtil.i(TAG, "onGetVoicePackage")
        }

        override fun onVolumeChanged(volume: Int) {
            //音量变化
            updateVolumeIcon(volume)
        }

        // Each record state maps to one recordState value; any other state leaves it unchanged.
        override fun onGetVoiceRecordState(state: VoiceRecordState?) {
            if (state == VoiceRecordState.Recording) {
                //开始录音
                LogUtil.i(TAG, "VoiceRecordState.Recording")
                recordState = 1
            }
            if (state == VoiceRecordState.Complete) {
                LogUtil.i(TAG, "VoiceRecordState.Complete")
                recordState = 2
            }
            if (state == VoiceRecordState.Canceling) {
                LogUtil.i(TAG, "VoiceRecordState.Canceling")
                recordState = 3
            }
            if (state == VoiceRecordState.Canceled) {
                LogUtil.i(TAG, "VoiceRecordState.Canceled")
                recordState = 0
            }
        }

        // The state is set to AI_SPEAK first because dispatchAiReplay drops replies while the user
        // is speaking, which would otherwise discard this fallback reply.
        override fun onGetError(error: Int) {
            LogUtil.i(TAG, "onGetError error=$error")
            updateUIByState(VoiceState.VOICE_STATE_AI_SPEAK)
            dispatchAiReplay(aiReplayViewModel.buildAiReplayFromScene3())//尝试播放AI回复内容
        }

        // Partial results are only logged; one AI request is made per final result.
        override fun onGetResult(p0: RecognitionResult?) {
            LogUtil.i(TAG, "onGetResult p0 is null:" + (p0 == null).toString())
            if (p0 != null) {
                LogUtil.i(TAG, "onGetResult text=${p0.text}isEnd:${p0.isEnd}")
                if (p0.isEnd) askAiReplayOn(p0.text) //识别结束后询问AI回复
            }

        }

    }

    /**
     * Sends a recognized sentence to the AI at most once per turn: waiting, stopping and stopped
     * states drop it. Setting WAIT_AI_REPLY before the request makes a second final result
     * arriving before the reply be ignored, and recognition is stopped until the reply has played.
     */
    private fun askAiReplayOn(text: String) {
        LogUtil.i(TAG, "askAiReplay: $text voiceState:$voiceState")
        if (voiceState != VoiceState.VOICE_STATE_WAIT_STOP &&
            voiceState != VoiceState.VOICE_STATE_STOP &&
            voiceState != VoiceState.VOICE_STATE_WAIT_AI_REPLY
        ) {
            requestId = System.currentTimeMillis().toString()
            updateUIByState(VoiceState.VOICE_STATE_WAIT_AI_REPLY) //防止重复发送
            robotId?.let {
                aiReplayViewModel.getAiReplay(
                    it, text, requestId,
                    callSeq
                )
            }
            AsrEngine.getInstance().stop() //停止语音识别
        }

    }

    /**
     * 分发AI回复
     */
    private fun dispatchAiReplay(aiReplay: AiReplayData) {
        LogUtil.i(TAG, "handleAiReplay voiceState: $voiceState aiReplay ${aiReplay.isSuccess}")
        if ((voiceState == VoiceState.VOICE_STATE_USER_SPEAK) || voiceState == VoiceState.VOICE_STATE_STOP || voiceState == VoiceState.VOICE_STATE_WAIT_STOP) {
            return
        }
        if (aiReplay.isSuccess && aiReplay.response?.aiVoice?.strFileData != null) {
            aiReplay.response!!.aiVoice?.strText?.let { text ->
                //缓存并播放AI音频回复
                val audioPath = getAudioFilePath(text)
                val audioFile = File(audioPath)
                audioPlayerHelper.saveVoiceFile(
                    audioFile,
                    aiReplay.response!!.aiVoice?.strFileData.toString()
                )
                // The completion block runs after playback; the short delay before the user-turn
                // UI comes after recognition has already restarted.
                audioPlayerHelper.play(audioPath) {
                    AsrEngine.getInstance().start() //播放结束后重新开始语音识别
                    postToMainThreadDelayed({
                        updateUIByState(VoiceState.VOICE_STATE_USER_SPEAK)
                    }, 200L)
                }

                VoiceTelephoneStatic.finish(
                    System.currentTimeMillis(),
                    aiReplay.response!!.mapData
                )

                //显示字幕
                val sentences = aiReplay.response!!.aiVoice?.vecSentence
                // Only the first sentence's times are taken, or 0 when there are no sentences;
                // showText itself follows the player position for every sentence.
                val startTime = if ((sentences?.size ?: 0) > 0) sentences!![0].uStartMs else 0L
                val endTime = if ((sentences?.size ?: 0) > 0) sentences!![0].uEndMs else 0L
                showText(aiReplay.response!!.aiVoice, startTime, endTime)

                // AI_SPEAK is set after play is called, so the interrupt button applies while the
                // reply plays.
                updateUIByState(VoiceState.VOICE_STATE_AI_SPEAK)
            }
            return
        }
        LogUtil.i(TAG, "handleAiReplay aiReplay fail")
        ToastUtil.showGlobalToast(0, AppContext.getContext().getString(R.string.voice_telephone_net_work_error), 16)
        AsrEngine.getInstance().start() //重新开始语音识别
    }


    /**
     * Builds a cache path under audioDir, creating the folder if needed. The name is the MD5 of
     * text, robotId and the robot's stored timbre plus ".m4a": for robotId 42 the timbre is read
     * from key "cache_robot_timbre42", and an unset timbre adds "" to the hash input.
     */
    private fun getAudioFilePath(aiReplayData: String): String {
        val dir = File(audioDir)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        val sharedPreferences = AppContext.getSharedPreferences(
            "IChatService",
            Context.MODE_PRIVATE
        )
        val timbre =
            sharedPreferences.getString("cache_robot_timbre" + robotId, "")
        val audioName = HashUtils.md5(aiReplayData + robotId + timbre) + ".m4a"
        return audioDir + "/" + audioName
    }

    /**
     * Acts one second after the start response on the main thread. On success it stores callSeq
     * (even if the call was already stopped), then, unless stopped, enters START, which starts the
     * timer, and dispatches the opening reply. An explicit failure ends the call with the server
     * message or a default text; a null response does nothing.
     */
    private fun handleStart(voiceStartRsp: StartData?) {
        LogUtil.i(TAG, "handleStart ${voiceStartRsp?.isSuccess}")
        postToMainThreadDelayed({
            //电话开始返回，可以开始处理AI回复
            if (voiceStartRsp?.isSuccess == true && voiceStartRsp.response != null) {
                callSeq = voiceStartRsp.response!!.callSeq
                if (voiceState == VoiceState.VOICE_STATE_STOP) return@postToMainThreadDelayed
                updateUIByState(VoiceState.VOICE_STATE_START)
                dispatchAiReplay(aiReplayViewModel.buildAiReplayFromScene1())
            } else if (voiceStartRsp != null && !voiceStartRsp.isSuccess) {
                finishVoiceTelephone(
                    voiceStartRsp.errorMsg ?: getString(R.string.voice_telephone_start_failed)
                )
            }
        }, 1000L)
    }

    /**
     * The only place voiceState changes. Setting the same state again is a no-op, so the UI work
     * and the START timer run only on a real change. WAIT_STOP and STOP only log.
     */
    private fun updateUIByState(toState: VoiceState) {
        LogUtil.i(TAG, "updateUIByState voiceState:$voiceState toState:$toState")
        if (voiceState == toState) return
        voiceState = toState

        when (voiceState) {
            VoiceState.VOICE_STATE_CONNECTING -> {
                showConnectingUI();
            }

            VoiceState.VOICE_STATE_START -> {
                startShowTime(System.currentTimeMillis())
            }

            VoiceState.VOICE_STATE_AI_SPEAK -> {
                showAiSpeakingUI();
            }

            VoiceState.VOICE_STATE_WAIT_AI_REPLY -> {
                showWaitAiReplayUI();
            }

            VoiceState.VOICE_STATE_USER_SPEAK -> {
                showUserSpeakUI();
            }

            else -> LogUtil.i(TAG, "voiceState: $toState")
        }
    }

    /**
     * Leaving the user turn: the hint rotation is cancelled and nulled so the next user turn
     * launches a fresh one, and the mic icon is greyed out.
     */
    private fun showAiSpeakingUI() {
        userSpeakJob?.cancel();this.userSpeakJob = null
        viewBind.voiceTelephoneUserSpeak.visibility = View.VISIBLE
        viewBind.voiceTelephoneHint.text = AppContext.getResources().getString(R.string.voice_telephone_ai_speaking)
        viewBind.voiceTelephoneUserSpeak.setImageSource(R.drawable.voice_gray)
        playStateAnimation(0)
    }

    /**
     * Shows the first hint and then changes it every 2 seconds by i % 3: i = 1 shows speaking_1, i
     * = 2 shows speaking_2 and i = 3 shows speaking_0 again. The coroutine runs until another
     * state cancels it or the lifecycle scope ends.
     */
    private fun showUserSpeakUI() {
        viewBind.voiceTelephoneUserSpeak.visibility = View.VISIBLE
        viewBind.voiceTelephoneHint.text = AppContext.getResources().getString(R.string.voice_telephone_user_speaking_0)
        var i = 0
        if (userSpeakJob == null) {
            userSpeakJob = lifecycleScope.launch {
                repeat(Int.MAX_VALUE) {
                    delay(2000L)
                    i++
                    viewBind.voiceTelephoneHint.text = when (i % 3) {
                        0 -> AppContext.getResources().getString(R.string.voice_telephone_user_speaking_0)
                        1 -> AppContext.getResources().getString(R.string.voice_telephone_user_speaking_1)
                        else -> AppContext.getResources().getString(R.string.voice_telephone_user_speaking_2)
                    }
                }
            }
        } else {
            userSpeakJob?.start()
        }
        playStateAnimation(1)
    }

    /**
     * Like the AI-speaking UI but with the waiting hint and the wait animation at index 2.
     */
    private fun showWaitAiReplayUI() {
        userSpeakJob?.cancel();this.userSpeakJob = null
        viewBind.voiceTelephoneUserSpeak.visibility = View.VISIBLE
        viewBind.voiceTelephoneHint.text = AppContext.getResources().getString(R.string.voice_telephone_waiting_ai_replay)
        viewBind.voiceTelephoneUserSpeak.setImageSource(R.drawable.voice_gray)
        playStateAnimation(2)
    }

    /**
     * Only hides the mic and sets the waiting hint; no state animation is played here.
     */
    private fun showConnectingUI() {
        viewBind.voiceTelephoneUserSpeak.visibility = View.GONE
        viewBind.voiceTelephoneHint.text = AppContext.getResources().getString(R.string.voice_telephone_waiting)
    }

    /**
     * Captions follow playback: every 500 ms the player position picks the sentence whose range
     * contains it, start inclusive and end exclusive. With sentences [0,1200) and [1200,3000),
     * position 1500 shows the second one. When no sentence contains the position, including in a
     * gap, after the last one or with no player (position 0 outside every range), the caption is
     * cleared and hidden and the loop ends. The visibility preference defaults to shown.
     */
    private fun showText(voiceData: VoiceData?, startTime: Long, endTime: Long) {
        val isShowText = AppContext.getSharedPreferences(
            "VoiceBottomDialog",
            Context.MODE_PRIVATE
        ).getBoolean("voice_show_text_key", true)
        LogUtil.i(TAG, "showText $isShowText")
        viewBind.voiceTelephoneAiReplayText.text = ""
        viewBind.voiceTelephoneAiReplayText.visibility = if (isShowText) View.VISIBLE else View.INVISIBLE

        LogUtil.i(TAG, "showText vecSentence strText:${voiceData?.strText}")
        voiceData?.vecSentence?.forEach {
            LogUtil.i(
                TAG,
                "showText vecSentence: ${it.strText} startTime:${it.uStartMs} endTime:${it.uEndMs}"
            )
        }
        // An empty or null sentence list leaves the text empty and starts no loop; an older loop
        // is cancelled only when a new one starts.
        voiceData?.vecSentence?.let { sentences ->
            if (sentences.isNotEmpty()) {
                showTextJob?.cancel()
                showTextJob = lifecycleScope.launch {
                    repeat(Int.MAX_VALUE) {
                        delay(500L)
                        val player = audioPlayerHelper.mediaPlayer
                        val curTime = player?.currentPosition ?: 0
                        LogUtil.i(TAG, "showText player curTime:$curTime")
                        val text = sentences.filter { item ->
                            item.uStartMs <= curTime && item.uEndMs > curTime
                        }

                        if (text.isNotEmpty()) {
                            viewBind.voiceTelephoneAiReplayText.text = text[0].strText
                            LogUtil.i(
                                TAG,
                                "showText textSize:${text.size} curTime:${text[0].uStartMs} endTime:${text[0].uEndMs}"
                            )
                        } else {
                            LogUtil.i(TAG, "showText cancel text")
                            viewBind.voiceTelephoneAiReplayText.text = ""
                            viewBind.voiceTelephoneAiReplayText.visibility = View.INVISIBLE
                            cancel()
                        }

                    }
                }
            }
        }
    }

    /**
     * Playback stops on every call, even when the state check returns early. WAIT_STOP blocks
     * repeated stops. With callSeq still 0, no server call exists and the page finishes at once;
     * otherwise the view model is told the duration and callSeq, and its callback finishes the
     * page only when the stop came from onPause.
     */
    private fun stopVoiceTelephone() {
        LogUtil.i(TAG, "stopVoiceTelephone voiceState:$voiceState")
        audioPlayerHelper.stop(true)
        if (voiceState == VoiceState.VOICE_STATE_STOP || voiceState == VoiceState.VOICE_STATE_WAIT_STOP) return
        updateUIByState(VoiceState.VOICE_STATE_WAIT_STOP)
        //还没有发起请求就退出
        if (voiceState == VoiceState.VOICE_STATE_CONNECTING || callSeq == 0L) {
            finishVoiceTelephone()
        } else {
            robotId?.let {
                aiReplayViewModel.stopVoiceTelephone(
                    it, duration, callSeq
                ) {
                    if (isPaused) {
                        LogUtil.i(TAG, "stopVoiceTelephone isPause:$isPaused")
                        finishVoiceTelephone()
                    }
                }
            }
        }
    }

    /**
     * Does its work only while a context is attached. On the UI thread it shows the hint, moves to
     * STOP so later replies and results are dropped, stops and cancels recognition, stops playback
     * and finishes; a second finish is posted one second later.
     */
    private fun finishVoiceTelephone(hint: String = AppContext.getResources().getString(R.string.voice_telephone_stop)) {
        LogUtil.i(TAG, "finishVoiceTelephone ${context == null}")
        recognizerListener = null
        context?.let {
            runOnUiThread {
                ToastUtil.showGlobalToast(0, hint, 16)
                updateUIByState(VoiceState.VOICE_STATE_STOP)
                AsrEngine.getInstance().stop()
                AsrEngine.getInstance().cancel()
                audioPlayerHelper.stop(true)
                finish()
            }

            postToMainThreadDelayed({
                finish()
            }, 1000L)
        }
    }

    /**
     * Ticks each second from startTime: after 65300 ms, duration is 65300 and TimeFormatter gets
     * 65 seconds. The loop ends only with the lifecycle scope.
     */
    private fun startShowTime(startTime: Long) {
        lifecycleScope.launch {
            repeat(Int.MAX_VALUE) {
                delay(1000)
                duration = System.currentTimeMillis() - startTime
                LogUtil.d(TAG, "duration:$duration")
                viewBind.voiceTelephoneTime.text = TimeFormatter.format(duration / 1000)
            }
        }
    }


    /**
     * Unregisters the power monitor and stops recognition and playback.
     */
    override fun onDestroy() {
        super.onDestroy()
        LogUtil.i(TAG, "onDestroy")
        powerReceiver?.unregister()
        AsrEngine.getInstance().stop()
        AsrEngine.getInstance().cancel()
        audioPlayerHelper.stop(true)
    }

    /**
     * Releases the shared recognizer, frees both PAG views' caches and gives back the audio focus
     * taken in onViewCreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        AsrEngine.getInstance().cancel()
        AsrEngine.getInstance().release()
        viewBind.voiceTelephoneBg.stop()
        viewBind.voiceTelephoneBg.freeCache()
        viewBind.voiceTelephoneStateBg.stop()
        viewBind.voiceTelephoneStateBg.freeCache()
        audioManager?.abandonAudioFocus(null)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        LogUtil.i(TAG, "onHidden:$hidden")
    }

    /**
     * Leaving the page hangs up unless the permission dialog is open or power was connected since
     * the last resume; isPaused is set so the stop callback closes the page.
     */
    override fun onPause() {
        super.onPause()
        LogUtil.i(TAG, "onPause")
        LogUtil.i(TAG, "onPause stopVoiceTelephone state:${voiceState} isShowPermissionDialog:${isShowPermissionDialog}")
        if (!isShowPermissionDialog && !isPowerConnected) {
            stopVoiceTelephone()
            isPaused = true
        }
    }

    /**
     * Clears the power flag so a power-connected event exempts only one pause.
     */
    override fun onResume() {
        LogUtil.i(TAG, "onResume")
        super.onResume()
        isPowerConnected = false
    }

    /**
     * Always consumes back: it only shows a confirm dialog, and confirming hangs up through
     * stopVoiceTelephone.
     */
    override fun onBackPressed(): Boolean {
        context?.let {
            CommonBottomDialog(it).apply {
                setTitle(AppContext.getApplication().getString(R.string.voice_telephone_stop))
                content = AppContext.getApplication().getString(R.string.voice_telephone_back_pressed)
                confirmStr = AppContext.getApplication().getString(R.string.sure)
                onClickConfirmListener = View.OnClickListener {
                    LogUtil.i(TAG, "click onClickConfirmListener state:$voiceState")
                    stopVoiceTelephone()
                }
            }.show()
        }

        return true
    }

    /**
     * Maps volume to one of 7 icons: values above 10 use index 6, others are scaled by 0.6 and
     * truncated, so 7 gives 4.2 and index 4, and 10 gives index 6.
     */
    private fun updateVolumeIcon(volume: Int) {
        val range = if (volume > 10) 6 else (volume * 0.6).toInt()
        viewBind.voiceTelephoneUserSpeak.setImageSource(volumeIcons[range])
    }

    companion object {
        private const val TAG = "VoiceTelephoneFragment"
        /**
         * Folder for cached reply audio, shared by every instance through the companion object.
         */
        val audioDir = FilePathBaseUtil.getBasePath() + "/audio"
    }
}
