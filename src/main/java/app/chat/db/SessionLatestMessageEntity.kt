/*
 * Room row linking a message id, its primary key, to a session key and that message's timestamp.
 */
package app.chat.db

import androidx.room.ColumnInfo
import androidx.room.PrimaryKey

data class SessionLatestMessageEntity(
    @PrimaryKey(autoGenerate = false) @ColumnInfo(name = "messageId") val messageId: Long = 0,
    @ColumnInfo(name = "sessionKey") val sessionKey: String = "",
    @ColumnInfo(name = "timestamp") var timestamp: Long = 0
)
