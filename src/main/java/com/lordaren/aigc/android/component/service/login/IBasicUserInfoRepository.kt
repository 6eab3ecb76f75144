/*
 * Declares a repository, fetched by route path, that exposes basic user info as a StateFlow whose
 * value may be null. Collectors must handle the no-user case. It also refreshes or clears that
 * info and offers suspend fetches of the robot and group lists.
 */
package com.lordaren.aigc.android.component.service.login

import com.alibaba.android.arouter.facade.template.IProvider
import lanteza.GetMyGroupsListRsp
import valtetix.GetWbAiRobotListRsp
import router.Router
import kotlinx.coroutines.flow.StateFlow

/**
 * 提供用户基础信息的Repository.
 */
interface IBasicUserInfoRepository : IProvider {

    /**
     * 获取用户数据的状态
     */
    fun userInfoState(): StateFlow<BasicUserInfo?>

    /**
     * 清理仓库数据
     */
    fun clearUserInfo()

    /**
     * 刷新用户信息
     */
    fun refreshUserInfo()

    /**
     * 用户信息
     */
    data class BasicUserInfo(
        val userId: Long,
        val userName: String,
        val userHeaderUrl: String,
        val userGender: Int,
        val userReal: Boolean,
        val realNameState: Int,
        val userRegisterRegion: String,
        val vid: String? = ""
    )

    /**
     * 拉取机器人列表和群列表
     */
    suspend fun fetchRobotList(): GetWbAiRobotListRsp?
    suspend fun fetchMyGroups(): GetMyGroupsListRsp?

    companion object {
        // Resolves the provider at this route. The cast throws if nothing of this type is
        // registered there.
        fun getService(): IBasicUserInfoRepository {
            return Router.getInstance()
                .build("/business_login/repository/basic_robot_info")
                .navigation() as IBasicUserInfoRepository
        }
    }
}
