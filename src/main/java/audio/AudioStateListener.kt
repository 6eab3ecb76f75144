/*
 * Callback through which AudioPlayer reports each state string and the file it concerns.
 */
package audio

/**
 * 音频播放状态监听
 *
 */
interface AudioStateListener {
    fun onStateChanged(state: String, filePath: String)
}
