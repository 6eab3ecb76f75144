/*
 * Describes one group member and converts it both to the wire format, as tags 0 to 5, and to and
 * from JSON objects. Identity rests on uid alone, because equals ignores the name, avatar and
 * other fields. uid, aiFlag and role are always written, and the three strings only when non-null.
 */
package groupinfo

import com.tencent.kuikly.core.nvi.serialization.json.JSONObject
import app.core.JsonSerializable
import wire.Message2
import wire.ProtoReader
import wire.ProtoWriter

class GroupMemberBaseInfo2(
    uid: Long = 0L,
    encryptUid: String = "",
    name: String = "",
    avatar: String = "",
    aiFlag: Int = 0,
    role: Int = 0,
) : Message2(), JsonSerializable {
    /**
     * The constructor defaults give an empty member with uid 0. The strings are nullable so that
     * readFrom can store whatever readString returns.
     */
    var uid: Long = uid
    var encryptUid: String? = encryptUid
    var name: String? = name
    var avatar: String? = avatar
    var aiFlag: Int = aiFlag
    var role: Int = role

    /**
     * The property names serve as the JSON keys, and fromJson reads the same keys back.
     */
    override fun toJson(): JSONObject {
        val json = JSONObject()
        json.put("uid", uid)
        json.put("encryptUid", encryptUid)
        json.put("name", name)
        json.put("avatar", avatar)
        json.put("aiFlag", aiFlag)
        json.put("role", role)
        return json
    }

    override fun readFrom(reader: ProtoReader) {
        this.uid = reader.readLong(uid, 0, false)
        this.encryptUid = reader.readString(1, false)
        this.name = reader.readString(2, false)
        this.avatar = reader.readString(3, false)
        this.aiFlag = reader.readInt(aiFlag, 4, false)
        this.role = reader.readInt(role, 5, false)
    }

    /**
     * Two members with uid 42 but different names compare equal. The class check keeps a subclass
     * instance from matching.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) {
            return false
        }
        val o = other as GroupMemberBaseInfo2
        return this.uid == o.uid
    }

    override fun writeTo(writer: ProtoWriter) {
        writer.writeLong(this.uid, 0)

        if (this.encryptUid != null) {
            writer.writeString(this.encryptUid!!, 1)
        }

        if (this.name != null) {
            writer.writeString(this.name!!, 2)
        }

        if (this.avatar != null) {
            writer.writeString(this.avatar!!, 3)
        }

        writer.writeInt(this.aiFlag, 4)
        writer.writeInt(this.role, 5)
    }

    override fun typeName(): String {
        return "com.tencent.dravivik.GroupMemberBaseInfo"
    }

    override fun getParent() = GroupMemberBaseInfo2()

    /**
     * Builds a new member from the JSON and ignores the receiver's own fields. Missing string keys
     * fall back to the empty string.
     */
    fun fromJson(data: JSONObject): GroupMemberBaseInfo2 {
        return GroupMemberBaseInfo2(
            uid = data.optLong("uid"),
            encryptUid = data.optString("encryptUid", ""),
            name = data.optString("name", ""),
            avatar = data.optString("avatar", ""),
            aiFlag = data.optInt("aiFlag"),
            role = data.optInt("role")
        )
    }
}
