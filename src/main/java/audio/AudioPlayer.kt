/*
 * Plays local audio files through one shared MediaPlayer and tracks a string state (STOP,
 * PREPARING, PREPARED, STARTED, PAUSE, COMPLETION, ERROR), which it broadcasts to registered
 * AudioStateListeners together with the file path. play either resumes a paused file or stops the
 * current one, requests audio focus and builds a fresh player whose callbacks come back through
 * onPrepared, onCompletion and onError. Focus is tracked in audioManager, focusRequest and
 * focusListener, and is given back only by stop(abandonFocus = true), which completion, setup
 * failure and permanent focus loss call. Helpers also write Base64 voice data to a file and derive
 * a cache path from a content hash.
 */
package audio

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.util.Base64
import app.context2.AppContext
import app.res.AppHandlers
import com.tencent.component.utils.LogUtil
import com.lordaren.modular.common.base.util.HashUtils
import com.lordaren.modular.component.evvivo.player.audio.VidolAudioView
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 负责控制MediaPlayer播放音频的统一类，提供播放、暂停、静音、停止等功能
 *
 */
object AudioPlayer {
    /**
     * The single active player; it is null once stopped, so the other calls reach it through ?.
     * and do nothing when idle.
     */
    private var mediaPlayer: MediaPlayer? = null//媒体播放器
    private var focusRequest: AudioFocusRequest? = null
    /**
     * Path last passed to play; play compares it to decide whether to resume, and PAUSE and STOP
     * notifications use it; stop does not clear it.
     */
    private var currentPath: String? = ""

    //音频播放状态
    private var state: String = "STOP"

    /**
     * Non-null means a focus request was made and not yet abandoned; requestFocus treats it as
     * "already holding".
     */
    @Volatile
    private var audioManager: AudioManager? = null//音频管理器
    /**
     * Kept so the pre-O abandonAudioFocus call can pass the same listener that was registered.
     */
    private var focusListener: AudioManager.OnAudioFocusChangeListener? = null
    /**
     * Copy-on-write storage lets a listener add or remove itself inside onStateChanged without
     * disturbing the loop in notifyStateChange.
     */
    private val listeners = CopyOnWriteArrayList<AudioStateListener>()

    /**
     * Missing, empty or nonexistent paths only log. clickTime is used only to log the delay from
     * the tap to start.
     */
    @JvmStatic
    fun play(mediaPath: String?, isLooping: Boolean, isMute: Boolean, clickTime: Long) {
        LogUtil.i("AudioPlayerBusiness", "play $mediaPath")
        if (mediaPath == null || mediaPath.isEmpty() || !File(mediaPath).exists()) {
            LogUtil.e("AudioPlayerBusiness", "play error $mediaPath")
            return
        }
        // Resume keeps the existing player and its position; isLooping and isMute are ignored on
        // this path.
        if (currentPath == mediaPath && mediaPlayer != null && state == "PAUSE") {
            LogUtil.i("AudioPlayerBusiness", "continue play $mediaPath")
            mediaPlayer?.start()
            state = "STARTED"
            return
        }
        // Focus is kept when switching files, so requestFocus below returns -2 early; listeners
        // still get STOP for the previous path.
        if (state != "STOP") {
            stop(abandonFocus = false)
        }
        if (mediaPath.length > 0 && File(mediaPath).exists()) {
            state = "PREPARING"
            notifyStateChange("PREPARING", mediaPath)
            currentPath = mediaPath
            try {
                requestFocus()
                val uri = Uri.parse(mediaPath)
                mediaPlayer = MediaPlayer()
                mediaPlayer?.setAudioAttributes(AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build())
                mediaPlayer?.setDataSource(AppContext.getContext(), uri)
                // Each callback captures this call's mediaPath, so it reports the file its player
                // was built for even after currentPath changes.
                mediaPlayer?.setOnPreparedListener { mp: MediaPlayer ->
                    onPrepared(
                        mediaPath,
                        mp
                    )
                }
                mediaPlayer?.setOnCompletionListener { p: MediaPlayer ->
                    onCompletion(
                        mediaPath,
                        p
                    )
                }
                mediaPlayer?.setOnErrorListener { mp: MediaPlayer, what: Int, extra: Int ->
                    onError(
                        mediaPath,
                        mp,
                        what,
                        extra
                    )
                }
                mediaPlayer?.isLooping = isLooping
                // Mute is applied before prepare; setVolume can later restore sound on this
                // player.
                if (isMute) {
                    mediaPlayer?.setVolume(
                        0f,
                        0f
                    ) //静音
                }
                // prepare is synchronous and blocks the calling thread until the file is ready,
                // which is why start can follow directly.
                mediaPlayer?.prepare()
                LogUtil.i(
                    "AudioPlayerBusiness",
                    "VoiceTimeStatistics, mediaPlayer start time:${System.currentTimeMillis() - clickTime}"
                )
                mediaPlayer?.start()
                state = "STARTED"
                notifyStateChange("STARTED", mediaPath)
            } catch (e: Throwable) {
                LogUtil.e("AudioPlayerBusiness", "performPlay", e)
                this.stop(abandonFocus = true)
            }
        } else {
            LogUtil.e("AudioPlayerBusiness", "play error $mediaPath")
        }
    }

    /**
     * State becomes PAUSE even with no player or when pause throws; play then only resumes if
     * mediaPlayer is still non-null.
     */
    fun pause() {
        LogUtil.i("AudioPlayerBusiness", "pausePlay")
        try {
            mediaPlayer?.pause()
        } catch (e: Throwable) {
            LogUtil.e("AudioPlayerBusiness", "pausePlay", e)
        }
        state = "PAUSE"
        currentPath?.let {
            notifyStateChange("PAUSE", it)
        }
    }

    /**
     * Changes neither state nor listeners; volume stays at zero until setVolume or a new play
     * builds another player.
     */
    fun mute() {
        LogUtil.i("AudioPlayerBusiness", "mutePlay")
        try {
            mediaPlayer?.setVolume(
                0f,
                0f
            ) //静音
        } catch (e: Throwable) {
            LogUtil.e("AudioPlayerBusiness", "pausePlay", e)
        }
    }

    //停止播放，按需释放音频焦点并通知监听者
    fun stop(abandonFocus: Boolean, notify: Boolean = true) {
        LogUtil.i("AudioPlayerBusiness", "stop")
        try {
            // The player is stopped before release and then nulled, so later calls through ?. see
            // no player.
            if (mediaPlayer != null) {
                mediaPlayer?.stop()
                mediaPlayer?.release()
                mediaPlayer = null
            }
            // Clearing audioManager lets the next requestFocus make a fresh request instead of
            // returning -2.
            if (abandonFocus) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    if (focusRequest != null) {
                        audioManager?.abandonAudioFocusRequest(focusRequest!!)
                    }
                } else {
                    if (focusListener != null) {
                        audioManager?.abandonAudioFocus(focusListener)
                    }
                }
                audioManager = null
            }
        } catch (t: Throwable) {
            LogUtil.e("AudioPlayerBusiness", "stop", t)
        }
        // STOP is set even if releasing threw; notify = false lets a caller such as onCompletion
        // send its own final state instead.
        state = "STOP"
        if (notify) {
            currentPath?.let {
                notifyStateChange("STOP", it)
            }
        }
    }

    private fun onPrepared(filePath: String, mp: MediaPlayer) {
        state = "PREPARED"
        notifyStateChange("PREPARED", filePath)
    }

    private fun onCompletion(filePath: String, mp: MediaPlayer) {
        LogUtil.i("AudioPlayerBusiness", "complete")
        // Releases player and focus without a STOP notification, so listeners see only COMPLETION
        // for a finished file.
        stop(abandonFocus = true, notify = false)
        state = "COMPLETION"
        notifyStateChange("COMPLETION", filePath)
    }

    /**
     * Returning true tells MediaPlayer the error was handled, so it does not also call the
     * completion listener; the player is released only by a later stop.
     */
    private fun onError(filePath: String, mp: MediaPlayer, what: Int, extra: Int): Boolean {
        state = "ERROR"
        notifyStateChange("ERROR", filePath)
        return true
    }

    /**
     * Listeners run synchronously on whichever thread caused the change, including the player's
     * callback thread or the shared handler.
     */
    private fun notifyStateChange(state: String, filePath: String) {
        LogUtil.i(
            "AudioPlayerBusiness",
            "notifyChange() called with: state = $state, filePath = $filePath"
        )
        for (listener in listeners) {
            listener.onStateChanged(state, filePath)
        }
    }

    /**
     * 注册界面各个播放状态
     */
    @JvmStatic
    fun addListener(listener: AudioStateListener) {
        LogUtil.i(
            "AudioPlayerBusiness",
            "addPlayStateChange() called with: listener = $listener"
        )
        // A listener added twice is still called once per change.
        listeners.addIfAbsent(listener)
    }

    /**
     * 移除界面各个播放状态
     */
    @JvmStatic
    fun removeListener(listener: AudioStateListener) {
        LogUtil.i(
            "AudioPlayerBusiness",
            "removePlayStateChange() called with: listener = $listener"
        )
        listeners.remove(listener)
    }

    /**
     * 获取音频焦点
     */
    fun requestFocus(): Int {
        // Returns -2 when a request is already outstanding, -1 if the manager call yielded null,
        // otherwise AudioManager's result code.
        if (audioManager != null) {
            LogUtil.i("AudioPlayerBusiness", "requestFocus, audioManager != null")
            return -2
        }
        audioManager =
            AppContext.getContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        focusListener =
            AudioManager.OnAudioFocusChangeListener { focusChange: Int -> onFocusChange(focusChange) }
        var requestRet: Int? = null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val audioAttributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build()
            focusRequest =
                AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                    .setAudioAttributes(audioAttributes)
                    .setAcceptsDelayedFocusGain(true) //如果true，则延迟重新获取焦点，否则失败
                    .setOnAudioFocusChangeListener(focusListener!!)
                    .build()
            requestRet = audioManager?.requestAudioFocus(focusRequest!!)
        } else {
            requestRet = audioManager?.requestAudioFocus(
                focusListener,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN
            )
        }
        return requestRet ?: -1
    }

    /**
     * 焦点变化时通过Handler异步处理
     */
    private fun onFocusChange(focusChange: Int) {
        // Focus changes are handled on the shared handler, so stop runs there rather than on the
        // thread AudioManager calls back on.
        AppHandlers.Shared.handler.post { handleFocusLoss(focusChange) }
    }

    private fun handleFocusLoss(focusChange: Int) {
        // Only permanent loss stops playback; transient loss and ducking changes are ignored.
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
            // 永久失去焦点，停止播放并释放资源
            stop(abandonFocus = true)
        }
    }

    /**
     * Overwrites msgVoiceFile with the decoded bytes; on an IOException the partly written file is
     * deleted.
     */
    fun saveBase64ToFile(msgVoiceFile: File, base64Str: String) {
        var fos: FileOutputStream? = null
        try {
            val bytes = Base64.decode(base64Str, Base64.DEFAULT)
            fos = FileOutputStream(msgVoiceFile)
            fos.write(bytes, 0, bytes.size)
            fos.flush()
            fos.close()
        } catch (e: IOException) {
            e.printStackTrace()
            msgVoiceFile.delete()
        } finally {
            try {
                fos?.flush()
                fos?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 音频地址
     */
    @JvmStatic
    fun getVoiceFilePath(content: String): String {
        val file = File(
            VidolAudioView.audioDir
        )
        if (!file.exists()) {
            file.mkdirs()
        }

        // The name is the MD5 of content plus ".m4a", so the same content always maps to the same
        // path and can be found again.
        val fileName = HashUtils.md5(content) + ".m4a"
        return VidolAudioView.audioDir + "/" + fileName
    }

    /**
     * Sets both channels to the same gain, which also undoes mute.
     */
    fun setVolume(volume: Float) {
        LogUtil.i("AudioPlayerBusiness", "setVolume $volume")
        try {
            mediaPlayer?.setVolume(volume, volume)
        } catch (e: Throwable) {
            LogUtil.e("AudioPlayerBusiness", "setVolume", e)
        }
    }
}
