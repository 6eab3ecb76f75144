/*
 * Player abstraction that covers the media source, playback control, seeking by a millisecond
 * position, and display and audio settings.
 */
package weather

import com.lordaren.aigc.android.component.knative.view.KKVideoViewContentMode

interface VideoPlayer {
    fun setSource(src: String)
    fun play()
    fun preplay()
    fun pause()
    fun stop()
    fun seekToTime(seekToTimeMs: Long)
    fun release()

    fun setLoopback(loopback: Boolean)
    fun setMuted(muted: Boolean)
    fun setRate(rate: Float)
    fun setVideoContentMode(videoViewContentMode: KKVideoViewContentMode)
    /**
     * Sets an arbitrary keyed property and returns the implementation's Boolean result.
     */
    fun setProp(propKey: String, propValue: Any): Boolean
}
