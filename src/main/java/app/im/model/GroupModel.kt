/*
 * Read-only group session model built from a database GroupEntity and handled as a SessionModel2
 * of GROUP type. Equality and hashing cover all five fields, including timestamp. Two snapshots of
 * the same group id therefore stop being equal once any field changes.
 */
package app.im.model

import app.chat.db.GroupEntity
import com.lordaren.lib_base_im.models.SessionType

class GroupModel(
    val id: Long,
    val name: String,
    val portraitUrl: String,
    val timestamp: Long,
    val payload: WrapMapModel?,
) : SessionModel2(SessionType.GROUP) {
    override fun id() = id
    override fun name() = name
    override fun portraitUrl() = portraitUrl
    override fun payload() = payload

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GroupModel) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (portraitUrl != other.portraitUrl) return false
        if (timestamp != other.timestamp) return false
        return payload == other.payload
    }

    /**
     * Uses the 31-multiplier scheme in field order, with 0 for a null payload, over the same
     * fields that equals compares.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + portraitUrl.hashCode()
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + (payload?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "GroupModel(mId=$id, mName=$name, mPortraitUrl=$portraitUrl, mTimestamp=$timestamp, mPayload=$payload)"
    }

    companion object {
        /**
         * Copies the entity's fields one to one, with groupId becoming id.
         */
        fun fromEntity(entity: GroupEntity): GroupModel = GroupModel(
            entity.groupId,
            entity.name,
            entity.portraitUrl,
            entity.timestamp,
            entity.payload
        )
    }
}
