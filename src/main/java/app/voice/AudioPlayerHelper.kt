/*
 * Plays one local voice file at a time with MediaPlayer and manages audio focus around it. play
 * checks the file and stops any earlier playback while keeping focus, then startPlay requests
 * focus and prepares and starts a new player. stop releases the player, optionally gives up focus
 * and notifies listeners. mediaPlayer and audioManager also serve as state: a non-null player
 * blocks a new start, and a non-null manager means focus was already requested. A permanent focus
 * loss is posted to the main thread, where it stops playback and abandons focus.
 */
package app.voice

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.media.AudioManager.OnAudioFocusChangeListener
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.util.Base64
import app.context2.AppContext
import app.res.AppHandlers
import com.tencent.component.utils.LogUtil
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.CopyOnWriteArrayList

class AudioPlayerHelper {
    var mediaPlayer: MediaPlayer? = null
    /**
     * Stays non-null from the first focus request until stop(true); while it is set,
     * requestAudioFocus returns -2 without asking the system again.
     */
    @Volatile var audioManager: AudioManager? = null
    var focusListener: OnAudioFocusChangeListener? = null
    var focusRequest: AudioFocusRequest? = null
    /**
     * Holds only STATE_PLAYING (1) or STATE_STOP (2). It stays PLAYING after a file finishes,
     * because completion does not call stop.
     */
    var playState = STATE_STOP
    /**
     * This is the path reported to listeners on stop. stop then sets it to null, so a second stop
     * notifies no one until the next start.
     */
    private var currentFilePath: String? = ""
    /**
     * The list is copy-on-write, so notifyStateChange iterates a snapshot and listeners can be
     * added or removed while it runs.
     */
    private val listeners = CopyOnWriteArrayList<StateListener>()

    fun notifyStateChange(state: Int, filePath: String) {
        LogUtil.i(TAG, "notifyChange() called with: state = $state, filePath = $filePath")
        for (listener in listeners) {
            listener.onStateChanged(state, filePath)
        }
    }

    /**
     * 播放
     * @param localFile 文件保存路径
     * @param onCompletedAi 播完后回调
     */
    fun startPlay(localFile: String, onCompletedAi: () -> Unit) {
        LogUtil.i(TAG, "performPlay ${localFile}")
        currentFilePath = localFile
        // Does nothing if a player still exists, including one that finished and was never
        // stopped; play avoids this by stopping first.
        if (mediaPlayer == null) {
            try {
                // Its result is not checked, so playback starts whether or not focus was granted.
                requestAudioFocus()
                val fileUri = Uri.parse(localFile)
                mediaPlayer = MediaPlayer()
                mediaPlayer?.setAudioAttributes(
                    AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                        .build()
                )
                mediaPlayer?.setDataSource(AppContext.get(), fileUri)
                val playerListener = mediaPlayer
                playerListener?.setOnCompletionListener { mp ->
                     onPlaybackComplete(onCompletedAi, mp)

                }
                // prepare() runs synchronously until the file is ready; any exception from this or
                // an earlier step goes to the catch.
                mediaPlayer?.prepare()
                mediaPlayer?.isLooping = false
                mediaPlayer?.start()
                playState = STATE_PLAYING
                notifyStateChange(STATE_PLAYING, localFile)
            } catch (e: Throwable) {
                LogUtil.e(TAG, "performPlay", e)
                // This releases a half-built player, abandons focus and notifies STATE_STOP with
                // localFile, so listeners do not stay in a playing state.
                stop(true)
            }
        }
    }

    /**
     * Only forwards to the caller's callback; the player is not released, and playState stays
     * STATE_PLAYING.
     */
    private fun onPlaybackComplete(onCompletedAi: () -> Unit, mp: MediaPlayer) {
        LogUtil.i(TAG, "complete")
        onCompletedAi()
    }

    fun play(mediaPath: String?, onCompletedAi: () -> Unit) {
        if (mediaPath.isNullOrEmpty() || !File(mediaPath).exists()) {
            LogUtil.e(TAG, "play error $mediaPath")
            return
        }

        LogUtil.i(TAG, "play $mediaPath")
        // stop(false) keeps focus: audioManager stays set, so the next requestAudioFocus returns
        // -2 at once and the earlier focus request stays in force.
        if (playState != STATE_STOP) {
            stop(false)
        }
        if (mediaPath.isNullOrEmpty() || !File(mediaPath).exists()) {
            LogUtil.e(TAG, "play error $mediaPath")
        } else {
            startPlay(mediaPath, onCompletedAi)
        }
    }

    /**
     * Returns -2 if focus was already requested and -1 if the manager call yields null. Otherwise
     * it returns the system result, which can also be AUDIOFOCUS_REQUEST_DELAYED on API 26 and
     * later, since delayed gain is accepted.
     */
    fun requestAudioFocus(): Int {
        if (audioManager != null) {
            LogUtil.i(TAG, "requestFocus, audioManager != null")
            return -2
        }

        audioManager = AppContext.get().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        focusListener =
            OnAudioFocusChangeListener { focusChange -> onFocusChange(this, focusChange) }

        val requestState: Int

        // API 26 and later use an AudioFocusRequest, which stop must pass back to abandon focus;
        // older versions register the listener directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val audioAttributesBuilder = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)

            focusRequest = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                .setAudioAttributes(audioAttributesBuilder.build())
                .setAcceptsDelayedFocusGain(true)
                .setOnAudioFocusChangeListener(focusListener!!)
                .build()
            requestState = audioManager?.requestAudioFocus(focusRequest!!) ?: -1
        } else {
            requestState = audioManager?.requestAudioFocus(
                focusListener,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN
            ) ?: -1
        }
        return requestState
    }

    /**
     * 停止播放
     * @param isAbandonFocus 是否放弃播放焦点
     */
    fun stop(isAbandonFocus: Boolean) {
        LogUtil.i(TAG, "stop")
        try {
            // An IllegalStateException from stop() is caught on its own, so release() and clearing
            // the field still happen.
            mediaPlayer?.apply {
                try {
                    stop()
                } catch (e: IllegalStateException) {
                    LogUtil.e(TAG, "player stop error:", e)
                }
                release()
                mediaPlayer = null
            }
            // The abandon call matches the API branch used in requestAudioFocus. Clearing
            // audioManager lets the next start request focus again.
            if (isAbandonFocus) {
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
            // Any failure is only logged, so the state reset and STOP notification below still
            // run.
            LogUtil.e(TAG, "stop error:", t)
        }
        playState = STATE_STOP
        currentFilePath?.let { notifyStateChange(STATE_STOP, it) }
        currentFilePath = null
    }
    /**
     * Overwrites the file with the decoded bytes. An IOException is printed, not thrown, but an
     * invalid base64 string makes Base64.decode throw IllegalArgumentException, which is not
     * caught here.
     */
    fun saveVoiceFile(msgVoiceFile: File, base64Str: String) {
        var fos: FileOutputStream? = null
        try {
            val bytes: ByteArray = Base64.decode(base64Str, Base64.DEFAULT)
            fos = FileOutputStream(msgVoiceFile)
            fos.write(bytes, 0, bytes.size)
            fos.flush()
            fos.close()
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            // Runs on every path, and it is what closes the stream when the write fails after the
            // file was opened.
            if (fos != null) {
                try {
                    fos.flush()
                    fos.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
    }

    companion object {
        private const val TAG = "AudioPlayerHelper"
        private const val STATE_PLAYING = 1
        private const val STATE_STOP = 2

        private fun handleFocusLoss(
            focusChange: Int,
            audioPlayerHelper: AudioPlayerHelper,
        ) {
            // Only a permanent loss stops playback and abandons focus; transient losses and
            // ducking are ignored, and playback is not resumed on regain.
            if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                audioPlayerHelper.stop(true)
            }
        }
        fun onFocusChange(audioPlayerHelper: AudioPlayerHelper, focusChange: Int) {
            // Posting runs stop() on the main thread, whatever thread delivered the focus change.
            AppHandlers.Main.handler.post { handleFocusLoss(focusChange, audioPlayerHelper) }
        }
    }
}
