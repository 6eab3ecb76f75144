/*
 * Room row for one group, keyed by the server group id, with its payload stored as a blob column.
 * The factory builds a row from a GroupInfo and discards any info without a positive id.
 */
package app.chat.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.im.model.WrapMapModel
import renvenex.GroupInfo

@Entity(tableName = "groups")
data class GroupEntity(
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = "id")
    val groupId: Long = 0L,
    @ColumnInfo(name = "name")
    var name: String = "",
    @ColumnInfo(name = "portraitUrl")
    var portraitUrl: String = "",
    @ColumnInfo(name = "timestamp")
    var timestamp: Long = 0,
    @ColumnInfo(name = "payload", typeAffinity = ColumnInfo.BLOB)
    var payload: WrapMapModel? = null,
) {

    companion object Factory {

        fun fromGroupInfo(group: GroupInfo?): GroupEntity? {
            return group?.let {
                // Returns null for a null info or a gid of 0 or below. A null name or headImg
                // becomes an empty string.
                GroupEntity(
                    groupId = if (it.gid > 0) it.gid else return null,
                    name = it.name ?: "",
                    portraitUrl = it.headImg ?: "",
                    timestamp = it.lastUpdateTs,
                    payload = WrapMapModel(it.customData)
                )
            }
        }
    }
}
