package player

import p6.c_2

/**
 * All three values are in milliseconds.
 */
class PlaySeekInfo(current:Long, duration:Long, playable:Long) {

    /**
     * 当前时间，单位ms
     */
    @c_2("currentMs")
    val currentMs: Long

    /**
     * 时长，单位ms
     */
    @c_2("durationMs")
    val durationMs: Long

    /**
     * 可播放时长，单位ms
     */
    @c_2("playableDurationMs")
    private val playableDurationMs: Long

    /**
     * All values are zero.
     */
    constructor() : this(0L,0L,0L)

    override fun toString(): String {
        return "PlaySeekInfo{" +
                "currentMs=" + currentMs +
                ", durationMs=" + durationMs +
                ", playableDurationMs=" + playableDurationMs +
                '}'
    }

    /**
     * Runs after the declarations, assigning each val exactly once from the constructor arguments.
     */
    init {
        this.currentMs = current
        this.durationMs = duration
        this.playableDurationMs = playable
    }
}
