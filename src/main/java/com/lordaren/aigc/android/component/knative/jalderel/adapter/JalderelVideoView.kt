/*
 * Wraps one lazily created thumb player in a FrameLayout so it can act as a VideoPlayer. setSource
 * only stores the URL. play turns that URL into a PlayInfo at index 0, then either leaves a player
 * alone that is already playing the same URL, or stops, resets and restarts the same player
 * instance with the listener registered again. The other controls forward straight to the player
 * and do nothing before play has created it, because player stays null until then.
 */
package com.lordaren.aigc.android.component.knative.jalderel.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import app.log.KnLog
import com.lordaren.virtual.idol.android.R.id as IdRes
import com.lordaren.virtual.idol.android.R.layout as LayoutRes2
import com.lordaren.aigc.android.component.knative.view.KKVideoViewContentMode
import com.lordaren.aigc.android.component.knative.view.thumbplayer.MThumbPlayer
import java.util.concurrent.atomic.AtomicBoolean
import player.PlayInfo
import player.PlayUrl
import player.PlayerController
import weather.VideoPlayer

class JalderelVideoView(context: Context, private val listener: PlayerController.PlayerListener) : FrameLayout(context), VideoPlayer {

    private var player: MThumbPlayer? = null
    private val loading = AtomicBoolean(false)
    private var container: ViewGroup? = null
    private var src = ""

    init {
        // The inflated layout becomes this view's child, and the inner container found in it is
        // the parent the player later renders into.
        FrameLayout.inflate(context, LayoutRes2.thumb_player_container, null).also {
            addView(it)
            container = it.findViewById(IdRes.thumb_player_container)
        }
    }

    private var currentUrl: String? = null

    private fun createPlayInfo(url: String): PlayInfo {
        val playUrl = PlayUrl().apply {
            index = 0
            this.url = url
        }
        return PlayInfo(playUrl)
    }

    /**
     * Returns the cached player when one exists, otherwise builds one inside the container and
     * caches it, so every later call reuses that same instance.
     */
    private fun obtainPlayer(info: PlayInfo, context: Context, container: ViewGroup): MThumbPlayer? {
        val player = player
        if (player != null) {
            return player
        }
        return MThumbPlayer(context, container, "THUMBPLAYER").also {
            this.player = it
            KnLog.info("PLAYERINFO", "$it")
        }
    }

    /**
     * An existing player is stopped only if it is playing, then reset before reuse; the listener
     * is added and onBuffering fired on every start.
     */
    private fun startPlayback(info: PlayInfo, context: Context, container: ViewGroup) {
        val player = this.player
        if (player != null) {
            if (player.isPlaying()) {
                player.stop()
            }
            player.resetPlayer()
        }

        this.player = obtainPlayer(info, context, container)
        currentUrl = info.url
        this.player?.addListener(listener)
        this.player?.play(info)
        loading.set(false)
        listener.onBuffering()
    }

    private fun tryPlay(info: PlayInfo): Boolean {
        val currentPlayer = player
        // Example: calling play twice with the same source while the first call is still playing
        // takes this branch, so playback is not restarted; a different URL or a paused player
        // falls through to startPlayback.
        if (currentPlayer != null && currentPlayer.isPlaying() && currentUrl == info.url) {
            loading.set(false)
            return true
        }
        val hostContext = context ?: return false
        // Returns false without starting anything when init found no container in the inflated
        // layout.
        val host = container ?: return false
        startPlayback(info, hostContext, host)
        return true
    }

    override fun play() {
        val player = player
        if (player != null) {
            // restoreVideo runs before tryPlay whenever a player exists, even when tryPlay then
            // keeps the same URL playing untouched.
            player.restoreVideo()
        }
        tryPlay(createPlayInfo(src))
    }

    override fun setSource(src: String) {
        this.src = src
    }

    override fun pause() {
        player?.pause()
    }

    override fun preplay() {

    }

    override fun release() {
        player?.releasePlayer()
    }

    override fun seekToTime(seekToTimeMs: Long) {
        player?.seek(seekToTimeMs)
    }

    override fun setLoopback(loopback: Boolean) {
        player?.setLoopback2(loopback)
    }

    override fun setMuted(muted: Boolean) {
        player?.setMute(muted)
    }

    /**
     * No properties are handled, so every key is reported as not applied.
     */
    override fun setProp(propKey: String, propValue: Any): Boolean {
        return false
    }

    override fun setRate(rate: Float) {
        player?.setPlaybackRate(rate)
    }

    override fun setVideoContentMode(videoViewContentMode: KKVideoViewContentMode) {
        player?.setContentMode(videoViewContentMode)
    }

    override fun stop() {
        player?.stop()
    }
}
