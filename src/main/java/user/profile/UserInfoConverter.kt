/*
 * Builds a new EdenUser row from a network UserInfo, which UserInfoManager then inserts or
 * updates. Null strings become empty, nested structs become serialized bytes or stay null, and
 * numeric fields are copied by the fixed pairing written here rather than by matching names.
 */
package user.profile

import app.userdb.EdenUser
import com.lordaren.karaoke_valmetia.EdenContext
import lanlaria.UserInfo
import fenvatra.ConvertUtil

object UserInfoConverter {
    fun convert(data: UserInfo): EdenUser {
        val user = EdenUser()
        // Stamps the row with the current host's uid, or 0 when EdenContext has no loaded profile.
        user.hostUid = EdenContext.tUserInfoManager.userInfo?.lUid ?: 0
        user.uid = data.lUid
        user.nickname = data.strNickname ?: ""
        user.avatar = data.strAvatarUrl ?: ""
        user.signature = data.stAudioSign?.strID ?: ""
        user.remark = data.strTextSign ?: ""
        user.followTime = data.uAvatar
        user.score = data.uHeight
        user.sortKey = data.uWeight
        user.level = data.eEducation
        user.updateTime = data.uJob
        user.gender = data.eGender
        user.status = data.eIncome
        user.avatarData = data.stBirthInfo?.let { ConvertUtil.jceStructToBytes(it) }
        user.extraData = data.stLocation?.let { ConvertUtil.jceStructToBytes(it) }
        user.sign = data.stHometown?.let { ConvertUtil.jceStructToBytes(it) }
        user.lastLoginTime = data.uAge
        user.flags = data.eConstellation
        user.expireTime = data.uCompleteRate
        user.type = data.eAliveIn
        return user
    }
}
