/*
 * Room type converters that map a stored int column to MessageDbType via ConvertUtil, and back to
 * its value.
 */
package app.chat.db

import androidx.room.TypeConverter
import com.lordaren.lib_base_im.core.database.MessageDbType
import fenvatra.ConvertUtil

class MessageTypeConverter {

    @TypeConverter
    fun fromCode(value: Int): MessageDbType {
        return ConvertUtil.intToMessageDbType(value)
    }

    @TypeConverter
    fun toCode(value: MessageDbType): Int {
        return value.value
    }
}
