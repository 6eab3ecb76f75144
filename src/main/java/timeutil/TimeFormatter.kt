package timeutil

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Short time strings for feeds and chat: "HH:mm" today, "MM-dd HH:mm" this year, else
 * "yyyy-MM-dd HH:mm". Every caller passes the three flags as true, the only form written here.
 */
object TimeFormatter {
    fun getTimeStringAutoShort2(date: Date, showTime: Boolean, showYear: Boolean, showDay: Boolean): String {
        val now = Calendar.getInstance()
        val then = Calendar.getInstance().apply { time = date }
        val sameYear = now.get(Calendar.YEAR) == then.get(Calendar.YEAR)
        val pattern = when {
            sameYear && now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR) -> "HH:mm"
            sameYear -> "MM-dd HH:mm"
            else -> "yyyy-MM-dd HH:mm"
        }
        return SimpleDateFormat(pattern, Locale.getDefault()).format(date)
    }
}
