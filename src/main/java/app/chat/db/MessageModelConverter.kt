/*
 * Room type converters between stored byte arrays and WrapBytesModel. A null column or a null
 * model passes through as null.
 */
package app.chat.db

import androidx.room.TypeConverter
import app.im.model.WrapBytesModel

class MessageModelConverter {

    @TypeConverter
    fun fromBytes(bytes: ByteArray?): WrapBytesModel? {
        bytes ?: return null
        return WrapBytesModel.create(bytes)
    }

    @TypeConverter
    fun toBytes(model: WrapBytesModel?): ByteArray? {
        model ?: return null
        return WrapBytesModel.dataOrEmpty(model)
    }

}
