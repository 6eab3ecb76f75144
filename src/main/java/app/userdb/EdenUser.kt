/*
 * Defines a Room table row for a user, keyed by the pair of hostUid and uid, so the same uid can
 * appear once for each host.
 */
package app.userdb

import androidx.room.Entity

@Entity(tableName = "eden_user_list", primaryKeys = ["hostUid", "uid"])
class EdenUser {
    var hostUid: Long = 0

    var uid: Long = 0

    var nickname: String = ""

    var avatar: String = ""

    var signature: String = ""

    var location: String = ""

    var joinTime: Long = 0

    var sortKey: Long = 0

    var remark: String = ""

    var updateTime: Long = 0

    var followTime: Long = 0

    var status: Int = 0

    var score: Long = 0

    var level: Int = 0

    var gender: Int = 0

    /**
     * The three byte array columns are nullable, while every other column defaults to 0 or an
     * empty string.
     */
    var extraData: ByteArray? = null

    var sign: ByteArray? = null

    var avatarData: ByteArray? = null

    var lastLoginTime: Long = 0

    var flags: Int = 0

    var expireTime: Long = 0

    var type: Int = 0
}
