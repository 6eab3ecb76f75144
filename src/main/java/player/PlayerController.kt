package player

// 播放器能力的薄抽象层。
interface PlayerController {
    /**
     * mode defaults to null, leaving the choice to the implementation.
     */
    fun seek(positionMs: Long, mode: Int? = null)

    /**
     * -1 by default, so implementations that do not override it report no position.
     */
    val currentPosition:Int
       get()= -1

    interface PlayerListener {
        fun onStarted()

        fun onSeekComplete(info: PlaySeekInfo)

        fun onPaused()

        fun onVideoSizeChanged(size: TPVideoSize)

        fun onDefinitionInfo(info: PlayDefinitionInfo)

        fun onProgressUpdate(info: PlaySeekInfo)

        fun onBufferingStart()

        fun onBufferingEnd()

        fun onError(code: Int, msg: String, type: Int)

        fun onCompletion()

        fun onPrepared()
    }

    interface EventReporter {
        fun reportEvent(event: String, statistics: Map<String, String>)
    }
}
