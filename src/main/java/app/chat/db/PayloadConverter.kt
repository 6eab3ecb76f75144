/*
 * Room type converters between stored byte arrays and WrapMapModel. A null column or a null model
 * passes through as null.
 */
package app.chat.db

import androidx.room.TypeConverter
import app.im.model.WrapMapModel

class PayloadConverter {

    @TypeConverter
    fun fromBytes(bytes: ByteArray?): WrapMapModel? {
        bytes ?: return null
        return WrapMapModel.create(bytes)
    }

    @TypeConverter
    fun toBytes(model: WrapMapModel?): ByteArray? {
        model ?: return null
        return WrapMapModel.toBytes(model)
    }
}
