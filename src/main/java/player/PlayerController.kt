/*
 * Declares the player operations a caller drives, such as seek, play, pause, stop, reset, release,
 * frame capture, mute and looping. It also declares the listener and event-reporter interfaces
 * that carry playback events back.
 */
package player

// 播放器能力的薄抽象层。
interface PlayerController {
    /**
     * mode defaults to null, leaving the seek mode to the implementation.
     */
    fun seek(positionMs: Long, mode: Int? = null)

    /**
     * Returns -1 unless overridden, a value no real position takes.
     */
    val currentPosition:Int
       get()= -1

    fun play(info: PlayInfo)
    fun pause()
    fun stop()
    fun resetPlayer()
    fun releasePlayer()
    fun restoreVideo()
    fun isPlaying(): Boolean
    fun getPlaybackInfo(): PlaySeekInfo
    fun getVideoWidth2(): Int
    fun getVideoHeight2(): Int
    /**
     * The callback may receive a null bitmap.
     */
    fun captureFrame(callback: (android.graphics.Bitmap?) -> Unit)
    fun addListener(listener: PlayerListener)
    fun setLoopback2(looping: Boolean)
    fun setMute(mute: Boolean)
    fun setVideoViewVisibility(visibility: Int)

    interface PlayerListener {
        fun onStart()

        fun onSeekComplete(info: PlaySeekInfo)

        fun onResume()

        fun onVideoSizeChanged(size: TPVideoSize)

        fun onDefinitionChanged(info: PlayDefinitionInfo)

        fun onProgress(info: PlaySeekInfo)

        fun onBuffering()

        fun onStop()

        fun onError(code: Int, msg: String?, type: Int)

        fun onCompletion()

        fun onPrepared()
    }

    interface EventReporter {
        fun reportEvent(event: String, statistics: Map<String, String>)
    }
}
