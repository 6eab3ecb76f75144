/*
 * Holds the current position, total duration and playable duration in milliseconds, under Gson key
 * names. The no-argument constructor gives all zeros.
 */
package player

import com.google.gson.annotations.SerializedName

class PlaySeekInfo(current:Long, duration:Long, playable:Long) {

    /**
     * 当前时间，单位ms
     */
    @SerializedName("currentMs")
    val currentMs: Long

    /**
     * 时长，单位ms
     */
    @SerializedName("durationMs")
    val durationMs: Long

    /**
     * 可播放时长，单位ms
     */
    @SerializedName("playableDurationMs")
    private val playableDurationMs: Long

    /**
     * Passes zeros through the primary constructor, so the init block below sets all three values
     * to 0.
     */
    constructor() : this(0L,0L,0L)

    override fun toString(): String {
        return "PlaySeekInfo{" +
                "currentMs=" + currentMs +
                ", durationMs=" + durationMs +
                ", playableDurationMs=" + playableDurationMs +
                '}'
    }

    init {
        this.currentMs = current
        this.durationMs = duration
        this.playableDurationMs = playable
    }
}
