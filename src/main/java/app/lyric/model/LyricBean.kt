/*
 * One timed lyric line: its text with start and end times.
 */
package app.lyric.model

data class LyricBean(
    // 歌词
    var lrc: String = "",
    // 开始时间
    var startTime: Long = 0L,
    // 结束时间
    var endTime: Long = 0L,
)
