package albumdata

import androidx.room.TypeConverter
import java.util.Date

/** Stores a saved time as its epoch milliseconds. */
class AlbumTypeConverters {
    @TypeConverter
    fun fromDate(date: Date): Long = date.time

    @TypeConverter
    fun toDate(millis: Long): Date = Date(millis)
}
