/*
 * Holds the current user's basic profile in a state flow and fills it either from the login status
 * alone or from a remote profile request. updateCurrentLoginUserOnlyUid publishes a uid-only
 * placeholder while login is pending or has succeeded, and null otherwise. refreshUserInfo runs
 * fetchCurrentLoginUserInfo on the IO dispatcher. That method requests the profile, writes the
 * nickname, avatar and region to shared preferences, sends a login-success report and then
 * publishes the full record. fetchRobotList and fetchMyGroups send separate requests through the
 * same coroutine caller and never touch the flow.
 */
package com.lordaren.aigc.android.business.login.repository

import android.content.Context
import app.context2.AppContext as AppContextHolder
import app.report3.ReportParams
import aichat.WnsCoroutineCaller
import com.alibaba.android.arouter.facade.annotation.Route
import com.tencent.component.utils.LogUtil
import com.lordaren.aigc.android.component.service.login.IBasicUserInfoRepository
import com.lordaren.modular.component.service.login.LoginStatus
import lanteza.GetMyGroupsListReq
import lanteza.GetMyGroupsListRsp
import platform.flavor.FlavorChecker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import valtetix.GetWbAiRobotListReq
import valtetix.GetWbAiRobotListRsp
import fensarel.WebAppGetProfileReq
import fensarel.WebAppGetProfileRsp
import login.LoginManager2
import reporting.ReportManager

@Route(path = "/business_login/repository/basic_robot_info")
class BasicUserInfoRepository : IBasicUserInfoRepository {
    /**
     * The only writable state, where null means no user is known; userInfo and userInfoState
     * expose this same flow read-only.
     */
    private val mutableUserInfo = MutableStateFlow<IBasicUserInfoRepository.BasicUserInfo?>(null)

    val userInfo: StateFlow<IBasicUserInfoRepository.BasicUserInfo?> = mutableUserInfo

    override fun userInfoState(): StateFlow<IBasicUserInfoRepository.BasicUserInfo?> = userInfo

    override fun clearUserInfo() {
        mutableUserInfo.value = null
    }

    override fun init(context: Context) {
    }

    fun updateCurrentLoginUserOnlyUid() {
        LogUtil.i(TAG, "updateCurrentLoginUserOnlyUid loginStatus:${LoginManager2.get().loginStatus}")

        // Launched in GlobalScope with no lifecycle, so when this and refreshUserInfo both run,
        // whichever coroutine emits last decides the value.
        GlobalScope.launch {
            val with = when (LoginManager2.get().loginStatus) {
                LoginStatus.LOGIN_PENDING, LoginStatus.LOGIN_SUCCEED -> {
                    LogUtil.i(TAG, "updateCurrentLoginUserOnlyUid logining or logined")
                    // In this placeholder only the uid is real; names, gender, real-name state and
                    // region stay empty or zero until a profile fetch replaces it.
                    IBasicUserInfoRepository.BasicUserInfo(
                        LoginManager2.get().currentUid, "", "", 0, false, 0, ""
                    )
                }
                else -> null
            }
            mutableUserInfo.emit(with)
        }
    }

    override fun refreshUserInfo() {
        GlobalScope.launch(Dispatchers.IO) {
            fetchCurrentLoginUserInfo()
        }
    }

    suspend fun fetchCurrentLoginUserInfo(): IBasicUserInfoRepository.BasicUserInfo? {
        LogUtil.i(TAG, "fetchCurrentLoginUserInfo loginStatus:${LoginManager2.get().loginStatus}")
        // Pending counts the same as succeeded, so a profile can be requested before login
        // completes.
        val currentUid = when (LoginManager2.get().loginStatus) {
            LoginStatus.LOGIN_PENDING, LoginStatus.LOGIN_SUCCEED -> {
                LoginManager2.get().currentUid
            }
            else -> {
                // Any other status clears observers before returning, unlike the missing-profile
                // case below, which leaves them unchanged.
                mutableUserInfo.emit(null)
                return null
            }
        }
        // Each mask ORs shifted ones: the first is bits 0 to 4 (1+2+4+8+16 = 31), and the second
        // is bits 0, 1 and 5 (1+2+32 = 35).
        val profile = fetchProfile(
            currentUid, (1.shl(0) or 1.shl(1) or 1.shl(2) or 1.shl(3) or 1.shl(4)).toLong(),
            (1.shl(0) or 1.shl(1) or 1.shl(5)).toLong()
        )
        // A missing profile changes nothing: observers keep the user they have, and the stored
        // names and region stay.
        val stUserInfo = profile?.stUserInfo ?: return null
        val uid = stUserInfo.lUid
        val nickname = stUserInfo.strNickname ?: ""
        val userHeaderUrl = stUserInfo.strAvatarUrl ?: ""
        val gender = stUserInfo.eGender
        // A profile without a region falls back to "156", and that fallback is stored below.
        val regionCode = stUserInfo.strRegisterRegion ?: "156"
        val id = stUserInfo.stRealInfo?.eRealState

        LogUtil.i(TAG, "eRealState: $id userHeaderUrl:$userHeaderUrl")

        // A real state of exactly 2 marks the user as real, and anchorAuthType copies the state,
        // or 0 without real info; a state of 1, for example, gives false and 1.
        var isAnchor = stUserInfo.stRealInfo?.eRealState == 2
        var anchorAuthType =
            stUserInfo.stRealInfo?.eRealState ?: 0

        // In either flavor both values are forced to true and 2, whatever the profile says.
        if (FlavorChecker.isAmgp || FlavorChecker.isQmgp) {
            isAnchor = true
            anchorAuthType = 2
        }

        LogUtil.i(TAG, "loginType: ${LoginManager2.get().loginType}")

        // Keys carry the uid suffix.
        AppContextHolder.getSharedPreferences("LOGIN", Context.MODE_PRIVATE).edit()
            .putString("nickname$uid", nickname).apply()

        AppContextHolder.getSharedPreferences("LOGIN", Context.MODE_PRIVATE).edit()
            .putString("portrait$uid", userHeaderUrl).apply()

        // The region uses a fixed key with no uid, so the last fetched user's region overwrites
        // any earlier one.
        AppContextHolder.getSharedPreferences("user_config_language", Context.MODE_PRIVATE).edit()
            .putString("user_config_register_region", regionCode).apply()

        val params = ReportParams().params
        val loginType = LoginManager2.get().loginType
        // Login type as reported with the login success event
        val int1 = when (loginType) {
            // "0" maps to "2", "1" to "1" and "5" to "3"; null, "7" and any other value give "4".
            null -> "4"
            "0" -> "2"
            "1" -> "1"
            "5" -> "3"
            "7" -> "4"
            else -> "4"
        }
        params["int1"] = int1
        params["int2"] = stUserInfo.uRegisterTime.toString()
        // This report is sent on every fetch that returns a profile, so it fires on each refresh
        // and not only at first login.
        ReportManager.get()
            .report("all_page#all_module#null#write_login_success#113", params)

        val info = IBasicUserInfoRepository.BasicUserInfo(
            userId = uid,
            userName = nickname,
            userHeaderUrl = userHeaderUrl,
            userGender = gender,
            userReal = isAnchor,
            realNameState = anchorAuthType,
            userRegisterRegion = regionCode,
            vid = stUserInfo.strVid
        )

        // The emit comes after the preference writes are queued with apply and after the report is
        // sent.
        mutableUserInfo.emit(info)
        return info
    }

    suspend fun fetchProfile(
        uid: Long,
        uQueryBit: Long,
        uAppQueryBit: Long
    ): WebAppGetProfileRsp? {
        val webappGetProfileReq = WebAppGetProfileReq(uid, uQueryBit, uAppQueryBit)
        // A null response is passed on unchanged, and fetchCurrentLoginUserInfo treats it as no
        // change.
        return WnsCoroutineCaller.sendRequest(
            "profile.webapp.get",
            webappGetProfileReq
        )
    }

    override suspend fun fetchRobotList(): GetWbAiRobotListRsp? {
        LogUtil.i(TAG, "fetchUserVIListInfo uid:${LoginManager2.get().currentUid}")
        val req = GetWbAiRobotListReq()
        req.uid = LoginManager2.get().currentUid.toLong()
        // ORing keeps any bits the new request already has and sets the lowest one.
        req.uQueryBit = req.uQueryBit or 1L
        return WnsCoroutineCaller.sendRequest(
            "vi.ai_robot.webapp.get_wb_ai_robot_list",
            req
        )
    }

    override suspend fun fetchMyGroups(): GetMyGroupsListRsp? {
        LogUtil.i(TAG, "fetchUserVIListInfo uid:${LoginManager2.get().currentUid}")
        // Unlike the robot list request, this request carries no uid, only the value 20.
        val req = GetMyGroupsListReq(20L)
        return WnsCoroutineCaller.sendRequest(
            "*.group_info.webapp.get_my_groups_list",
            req
        )
    }

    companion object {
        private const val TAG = "BasicUserInfoRepository"
    }
}
