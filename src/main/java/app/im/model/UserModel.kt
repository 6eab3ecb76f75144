/*
 * Represents one user as a C2C session, adding a timestamp, gender, relationship and online state
 * to the fields every session exposes. Values come from a stored UserEntity plus a separately
 * supplied online flag, or from a shared placeholder. The object is immutable, and equality and
 * hashing compare every field, including the online flag.
 */
package app.im.model

import app.chat.db.Clock
import app.chat.db.UserEntity
import com.lordaren.lib_base_im.models.SessionType

class UserModel(
    private val mId: Long,
    private val mName: String,
    private val mPortraitUrl: String,
    private val mTimestamp: Long,
    private val mPayload: WrapMapModel?,
    private val mGender: Int,
    private val mRelationship: Int,
    private val mIsOnline: Boolean, // 是否在线
) : SessionModel2(SessionType.C2C) {

    override fun id(): Long = mId

    override fun name(): String = mName

    override fun portraitUrl(): String = mPortraitUrl

    fun timestamp() = mTimestamp

    override fun payload() = mPayload

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserModel) return false
        if (mId != other.mId) return false
        if (mName != other.mName) return false
        if (mPortraitUrl != other.mPortraitUrl) return false
        if (mTimestamp != other.mTimestamp) return false
        if (mPayload != other.mPayload) return false
        if (mGender != other.mGender) return false
        if (mRelationship != other.mRelationship) return false
        // Online state takes part in equality, so the same entity loaded once online and once
        // offline gives two unequal models.
        if (mIsOnline != other.mIsOnline) return false
        return true
    }

    override fun hashCode(): Int {
        var result = mId.hashCode()
        result = 31 * result + mName.hashCode()
        result = 31 * result + mPortraitUrl.hashCode()
        result = 31 * result + mTimestamp.hashCode()
        result = 31 * result + (mPayload?.hashCode() ?: 0)
        result = 31 * result + mGender
        result = 31 * result + mRelationship
        result = 31 * result + if (mIsOnline) 1 else 0
        return result
    }

    override fun toString(): String {
        return "UserModel(" +
                "mId=$mId, " +
                "mName=$mName, " +
                "mPortraitUrl=$mPortraitUrl, " +
                "mTimestamp=$mTimestamp, " +
                "mPayload=$mPayload, " +
                "mGender=$mGender, " +
                "mRelationship=$mRelationship, " +
                "mIsOnline=$mIsOnline" +
                ")"
    }


    companion object Factory {
        /**
         * The online flag is not part of the entity and must be passed by the caller.
         */
        fun create(entity: UserEntity, isOnline: Boolean): UserModel {
            return UserModel(
                entity.id,
                entity.name,
                entity.portraitUrl, entity.timestamp,
                entity.payload, entity.gender, entity.relationship, isOnline
            )
        }

        /**
         * Built once when the companion is first used, so its timestamp is the wall-clock time of
         * that moment and stays fixed; empty() hands back this same instance on every call.
         */
        private val EMPTY = UserModel(
            0,
            "EMPTY", "",
            Clock.wallClockMillis(), null, 1, 0, false
        )

        fun empty(): UserModel = EMPTY
    }
}
