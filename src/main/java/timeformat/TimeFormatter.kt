package timeformat

object TimeFormatter {
    /** A call's length in seconds as minutes and seconds, e.g. 65 -> "01:05". */
    fun format(seconds: Long): String = String.format("%02d:%02d", seconds / 60, seconds % 60)

    /** A count-down's milliseconds as minutes and seconds, e.g. 65000 -> "01:05". */
    fun getMMSS(millis: Long): String = format(millis / 1000)
}
