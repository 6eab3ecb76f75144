/*
 * Room type converters that map a stored int column to MessageDbStatus via ConvertUtil, and back
 * to its value.
 */
package app.chat.db

import androidx.room.TypeConverter
import com.lordaren.lib_base_im.core.database.MessageDbStatus
import fenvatra.ConvertUtil

class MessageStatusConverter {

    @TypeConverter
    fun fromCode(value: Int): MessageDbStatus {
        return ConvertUtil.intToMessageDbStatus(value)
    }

    @TypeConverter
    fun toCode(value: MessageDbStatus): Int {
        return value.value
    }
}
