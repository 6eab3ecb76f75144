/*
 * Room type converters that map a stored int column to SessionDbType via ConvertUtil, and back to
 * its value.
 */
package app.chat.db

import androidx.room.TypeConverter
import com.lordaren.lib_base_im.core.database.SessionDbType
import fenvatra.ConvertUtil

class SessionTypeConverter {
    @TypeConverter
    fun fromCode(value: Int): SessionDbType {
        return ConvertUtil.intToSessionDbType(value)
    }

    @TypeConverter
    fun toCode(value: SessionDbType): Int {
        return value.value
    }
}
