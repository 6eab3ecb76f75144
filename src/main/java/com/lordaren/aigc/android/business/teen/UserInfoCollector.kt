/*
 * Forwards each user info emission to TeensDataSchedule.run(), so a change in user state fetches
 * teen status at once and restarts polling. The emitted value is ignored.
 */
package com.lordaren.aigc.android.business.teen

import com.tencent.component.utils.LogUtil
import com.lordaren.aigc.android.component.service.login.IBasicUserInfoRepository

import kotlinx.coroutines.flow.FlowCollector

class UserInfoCollector(private val schedule: TeensDataSchedule) :
    FlowCollector<IBasicUserInfoRepository.BasicUserInfo?> {

    companion object {
        private const val TAG = "TeensDataSchedule"
    }

    override suspend fun emit(value: IBasicUserInfoRepository.BasicUserInfo?) {
        onUserInfoChanged(value)
    }

    private suspend fun onUserInfoChanged(userInfoState: IBasicUserInfoRepository.BasicUserInfo?) {
        schedule.run()
        // run() only launches the fetch, so this logs the teen state from before this fetch's
        // reply.
        LogUtil.i(TAG, "userInfoState changed,current teen state ${schedule.teensManger.isInTeenMode()}")
    }
}
