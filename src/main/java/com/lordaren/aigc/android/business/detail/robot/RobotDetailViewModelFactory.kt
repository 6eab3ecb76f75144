/*
 * Supplies RobotDetailViewModel instances built from a robot id and optional transition arguments;
 * modelClass is ignored, so every request returns that view model cast to T.
 */
package com.lordaren.aigc.android.business.detail.robot

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lordaren.aigc.android.component.service.detail.robot.RobotDetailRouterConstant

class RobotDetailViewModelFactory(private val robotId: Long, private val argsDetailInfo: RobotDetailRouterConstant.Companion.ArgsDetailInfoTransition?) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return RobotDetailViewModel(robotId,argsDetailInfo) as T
    }
}
