/*
 * Plays one local audio file at a time through a single shared MediaPlayer, holding audio focus
 * while it plays and telling registered listeners when playback starts and stops. play rejects
 * missing or repeated paths and stops any current track, then performPlay builds, prepares and
 * starts a fresh player. stopPlayback releases the player and can also abandon focus. Track
 * completion, focus loss and pausing of activities all end in stopPlayback. A helper also writes
 * Base64-encoded audio to a file.
 */
package com.lordaren.aigc.android.common.utils

import activity.ActivityStack
import android.app.Activity
import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Base64
import app.context2.AppContext
import com.tencent.component.utils.LogUtil
import app.res.AppHandlers
import app.callback.ActivityLifecycleListener
import app.media.util.DownloadStateListener
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList

object AudioPlayerBusiness : ActivityLifecycleListener {
    private const val TAG = "AudioPlayerBusiness"

    private const val PLAY_STATUS_STARTED = 1
    private const val PLAY_STATUS_STOPPED = 2

    /**
     * Null whenever nothing is playing; stopPlayback nulls it, and performPlay only builds a
     * player while it is null.
     */
    private var mediaPlayer: MediaPlayer? = null
    @Volatile
    private var audioManager: AudioManager? = null
    private var focusChangeListener: AudioManager.OnAudioFocusChangeListener? = null
    private var focusRequest: AudioFocusRequest? = null
    /**
     * Top activity captured on every play call, even one for the path already playing.
     */
    private var currentActivity: WeakReference<Activity>? = null
    private val playStateListeners = CopyOnWriteArrayList<DownloadStateListener>()
    private val activityStack = mutableListOf<WeakReference<Activity>>()
    private var playState = PLAY_STATUS_STOPPED
    /**
     * Set only after a successful start and nulled by stopPlayback; play ignores a call for this
     * same path.
     */
    private var playingPath: String? = ""

    fun play(
        mediaPath: String?,
        clickTime: Long,
        reportFun: (String) -> Unit = {},
        completedFun: () -> Unit = {}
    ) {
        LogUtil.i(TAG, "playingPath: $playingPath mediaPath: $mediaPath")
        if (mediaPath.isNullOrEmpty() || !File(mediaPath).exists()) {
            LogUtil.e(TAG, "play error $mediaPath")
            return
        }
        currentActivity = WeakReference(ActivityStack.getInstance().getTopActivity())
        // Asking again for the track already playing neither restarts nor stops it.
        if (playingPath == mediaPath) {
            return
        }
        LogUtil.i(TAG, "play: $mediaPath platState: $playState")
        // The other track is stopped without abandoning focus, so audioManager stays set and the
        // coming requestAudioFocus returns -2 instead of asking again.
        if (playState != PLAY_STATUS_STOPPED) {
            stopPlayback(false)
        }
        if (mediaPath.isNotEmpty() && File(mediaPath).exists()) {
            performPlay(mediaPath, clickTime, reportFun, completedFun)
        } else {
            LogUtil.e(TAG, "play error $mediaPath")
        }
    }

    fun performPlay(
        localFile: String,
        clickTime: Long,
        reportFun: (String) -> Unit,
        completedFun: () -> Unit
    ) {
        LogUtil.i(TAG, "performPlay $localFile")
        // With a player still present this call does nothing; play clears it first through
        // stopPlayback.
        if (mediaPlayer == null) {
            try {
                LogUtil.i(TAG, "requestFocus ${requestAudioFocus()}")
                val uri = Uri.parse(localFile)
                mediaPlayer = MediaPlayer().apply {
                    val attrib = AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build()
                    setAudioAttributes(attrib)
                }
                mediaPlayer?.setDataSource(AppContext.get(), uri)
                mediaPlayer?.setOnCompletionListener { player ->
                    onPlayCompleted(completedFun, player)
                }
                // prepare is synchronous, so the delay below includes loading the file; e.g.
                // clickTime 1000 and a clock of 1350 gives reportFun "350".
                mediaPlayer?.prepare()
                val stopWait = System.currentTimeMillis() - clickTime
                LogUtil.i(TAG, "VoiceTimeStatistics, mediaPlayer start time:" + stopWait)
                mediaPlayer?.start()
                playState = PLAY_STATUS_STARTED
                notifyPlayStateChanged(PLAY_STATUS_STARTED, localFile)
                playingPath = localFile
                reportFun(stopWait.toString())
            } catch (throwable: Throwable) {
                LogUtil.e(TAG, "performPlay", throwable)
                // A failure while creating, preparing or starting the player releases it and
                // abandons focus, and reportFun is then not called.
                stopPlayback(true)
            }
        }
    }

    /**
     * Returns -2 without asking when focus is already held, else the platform result, or -1 if
     * that call yields null; API 26 and up use a request that accepts delayed gain.
     */
    fun requestAudioFocus(): Int {
        return if (audioManager != null) {
            LogUtil.i(TAG, "requestFocus, audioManager != null")
            // Focus has already been requested and not yet abandoned
            -2
        } else {
            // Kept even if focus is refused, so later calls return -2 until stopPlayback(true)
            // clears it.
            audioManager = AppContext.get().getSystemService(Context.AUDIO_SERVICE) as AudioManager
            focusChangeListener = AudioManager.OnAudioFocusChangeListener { focusChange ->
                onFocusChange(focusChange)
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val audioAttributes = AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build()
                focusRequest = AudioFocusRequest
                    .Builder(AudioManager.AUDIOFOCUS_GAIN)
                    .setAudioAttributes(audioAttributes)
                    .setAcceptsDelayedFocusGain(true)
                    .setOnAudioFocusChangeListener(focusChangeListener!!).build()
                audioManager?.requestAudioFocus(focusRequest!!)
            } else {
                audioManager?.requestAudioFocus(
                    focusChangeListener,
                    AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN
                )
            }
        } ?: -1
    }

    /**
     * Runs from the completion listener; releases the player and focus before calling
     * completedFun, so the callback sees a stopped state.
     */
    private fun onPlayCompleted(completedFun: () -> Unit, player: MediaPlayer) {
        LogUtil.i(TAG, "complete")
        stopPlayback(true)
        playState = PLAY_STATUS_STOPPED
        completedFun()
    }

    private fun onFocusChange(focusChange: Int) {
        LogUtil.i(TAG, "focusChange, $focusChange")
        // Posted to the main handler so stopping runs on the main thread; only permanent loss
        // stops playback, while transient losses and gains are ignored.
        AppHandlers.Main.handler.post {
            when (focusChange) {
                AudioManager.AUDIOFOCUS_LOSS -> {
                    stopPlayback(true)
                    LogUtil.i(TAG, "focusChange, 失去焦点")
                }
            }
        }
    }

    /**
     * Works when idle: the player step is skipped, and listeners are told only while playingPath
     * is non-null, so a second call in a row notifies nothing.
     */
    fun stopPlayback(isAbandonFocus: Boolean) {
        LogUtil.i(TAG, "stop")
        try {
            mediaPlayer?.apply {
                stop()
                release()
                mediaPlayer = null
            }
            if (isAbandonFocus) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    if (focusRequest != null) {
                        audioManager?.abandonAudioFocusRequest(focusRequest!!)
                    }
                } else {
                    if (focusChangeListener != null) {
                        audioManager?.abandonAudioFocus(focusChangeListener)
                    }
                }
                // Clearing the manager lets the next requestAudioFocus ask the platform again.
                audioManager = null
            }
        } catch (ex: Throwable) {
            LogUtil.e(TAG, "stop", ex)
        }
        playState = PLAY_STATUS_STOPPED
        playingPath?.let {
            notifyPlayStateChanged(PLAY_STATUS_STOPPED, it)
        }
        playingPath = null
    }

    fun addPlayStateListener(listener: DownloadStateListener) {
        LogUtil.i(TAG, "addPlayStateChange() called with: listener = $listener")
        // addIfAbsent keeps a listener from being registered twice, and the copy-on-write list
        // lets listeners unregister during notification.
        playStateListeners.addIfAbsent(listener)
    }

    fun removePlayStateListener(listener: DownloadStateListener) {
        LogUtil.i(TAG, "removePlayStateChange() called with: listener = $listener")
        playStateListeners.remove(listener)
    }

    fun clearPlayStateListeners() {
        LogUtil.i(TAG, "clearAllPlayStateChange")
        playStateListeners.clear()
    }

    fun notifyPlayStateChanged(state: Int, filePath: String) {
        LogUtil.i(TAG, "notifyChange() called with: state = $state, filePath = $filePath")
        for (listener in playStateListeners) {
            listener.onStateChanged(state, filePath)
        }
    }

    override fun onActivityCreated(activity: Activity?, savedInstanceState: Bundle?) {
        LogUtil.i(TAG, "activity onActivityCreated:" + activity?.javaClass?.simpleName)
        activity?.let { activityStack.add(WeakReference(it)) }
    }

    override fun onActivityStarted(activity: Activity?) {}
    override fun onActivityResumed(activity: Activity?) {}
    /**
     * Any activity pausing triggers the check; e.g. a track started over a screen of class A keeps
     * playing while some A instance is recorded, and stops on the first pause after the last A is
     * destroyed.
     */
    override fun onActivityPaused(activity: Activity?) {
        LogUtil.i(TAG, "activity pause:" + activity?.javaClass?.simpleName)
        if (!isSameActivityRecorded()) {
            stopPlayback(true)
        }
    }

    override fun onActivityStopped(activity: Activity?) {}
    override fun onActivitySaveInstanceState(activity: Activity?, outState: Bundle?) {}
    override fun onActivityDestroyed(activity: Activity?) {
        activityStack.removeAll { it.get() == null || it.get() === activity }
    }

    /**
     * Matches by simple class name, so any instance of that class counts; a cleared reference
     * matches when currentActivity is also null or cleared.
     */
    fun isSameActivityRecorded(): Boolean {
        val filteredList: List<WeakReference<Activity>> = mutableListOf<WeakReference<Activity>>().apply {
            for (recordedActivity in activityStack) {
                if (recordedActivity.get()?.javaClass?.simpleName ==
                    currentActivity?.get()?.javaClass?.simpleName) {
                    add(recordedActivity)
                }
            }
        }

        return filteredList.isNotEmpty()
    }

    /**
     * Overwrites msgVoiceFile with the decoded bytes and deletes it on IOException; malformed
     * Base64 makes decode throw IllegalArgumentException before the file is opened, and that
     * reaches the caller.
     */
    fun saveBase64ToFile(msgVoiceFile: File, base64Str: String) {
        var fos: FileOutputStream? = null
        try {
            val decodedBytes = base64Str.let {
                Base64.decode(base64Str, Base64.DEFAULT)
            }
            fos = FileOutputStream(msgVoiceFile)
            fos.write(decodedBytes, 0, decodedBytes.size)
            fos.flush()
            fos.close()
        } catch (e: IOException) {
            e.printStackTrace()
            msgVoiceFile.delete()
        } finally {
            try {
                fos?.flush()
                fos?.close()
            } catch (e2: IOException) {
                e2.printStackTrace()
            }
        }
    }

    fun getPlayState(): Int {
        return playState
    }

    fun getPlayingPath(): String? {
        return playingPath
    }
}
