/*
 * Maps the users table to a data class and builds rows from UserInfo. The id is not generated, so
 * it comes from the uid, and with UserDao's REPLACE inserts a later UserInfo overwrites the stored
 * row.
 */
package app.chat.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.im.model.WrapMapModel
import renvenex.UserInfo

@Entity(
    tableName = "users"
)
data class UserEntity(
    @PrimaryKey(autoGenerate = false) @ColumnInfo(name = "id") val id: Long = 0,
    @ColumnInfo(name = "name") var name: String = "",
    @ColumnInfo(name = "gender") var gender: Int = 0,
    @ColumnInfo(name = "portraitUrl") var portraitUrl: String = "",
    @ColumnInfo(name = "relationship") var relationship: Int = 0,
    @ColumnInfo(name = "timestamp") var timestamp: Long = 0,
    @ColumnInfo(name = "payload", typeAffinity = ColumnInfo.BLOB) var payload: WrapMapModel? = null
) {

    companion object Factory {
        /**
         * Returns null for null info or a uid of zero or less. Such results must be dropped before
         * calling insertAll, which takes non-null entities. Null nick and headImg fall back to
         * empty strings, and the payload is always wrapped.
         */
        fun fromUserInfo(info: UserInfo?): UserEntity? {
            if (info == null || info.uid <= 0) {
                return null
            }
            return UserEntity(
                id = info.uid,
                name = info.nick ?: "",
                gender = info.sex,
                portraitUrl = info.headImg ?: "",
                relationship = info.relation,
                timestamp = info.lastUpdateTs,
                payload = WrapMapModel(info.customData)
            )
        }
    }
}
