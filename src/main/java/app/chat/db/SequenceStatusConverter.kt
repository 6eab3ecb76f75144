/*
 * Room type converters that map a stored int column to MessageDbSequenceStatus via ConvertUtil,
 * and back to its value.
 */
package app.chat.db

import androidx.room.TypeConverter
import com.lordaren.lib_base_im.core.database.MessageDbSequenceStatus
import fenvatra.ConvertUtil

class SequenceStatusConverter {

    @TypeConverter
    fun fromCode(value: Int): MessageDbSequenceStatus {
        return ConvertUtil.intToSequenceStatus(value)
    }

    @TypeConverter
    fun toCode(value: MessageDbSequenceStatus): Int {
        return value.value
    }
}
