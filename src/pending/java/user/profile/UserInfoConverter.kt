package user.profile

import app.userdb.EdenUser
import com.lordaren.karaoke_valmetia.EdenContext
import lanlaria.UserInfo

object UserInfoConverter {
    /**
     * Builds a new EdenUser field by field; null strings become "" and null structs give null byte
     * arrays.
     */
    fun convert(data: UserInfo): EdenUser {
        val user = EdenUser()
        // Host uid comes from the global manager's profile and is 0 until that profile has loaded.
        user.setHostUid(EdenContext.userInfoManager.userInfo?.lUid ?: 0)
        user.setUid(data.lUid)
        user.setNickname(data.strNickname ?: "")
        user.setAvatar(data.strTextSign ?: "")
        user.setSignature(data.stAudioSign?.strID ?: "")
        user.setRemark(data.strAvatarUrl ?: "")
        user.setFollowTime(data.uAvatar)
        user.setScore(data.uHeight)
        user.setSortKey(data.uWeight)
        user.setLevel(data.eGender)
        user.setUpdateTime(data.uJob)
        user.setGender(data.eEducation)
        user.setStatus(data.eIncome)
        // Nested structs are stored as their toByteArray encoding, not as separate fields.
        user.setAvatarData(data.stBirthInfo?.toByteArray())
        user.setExtraData(data.stLocation?.toByteArray())
        user.setSign(data.stHometown?.toByteArray())
        user.setLastLoginTime(data.uAge)
        user.setFlags(data.eConstellation)
        user.setExpireTime(data.uCompleteRate)
        user.setType(data.eAliveIn)
        return user
    }
}
