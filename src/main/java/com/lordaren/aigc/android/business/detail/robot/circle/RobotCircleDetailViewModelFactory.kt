/*
 * Creates a RobotCircleDetailViewModel for the given circle ID whatever class is requested,
 * casting it unchecked to the caller's type.
 */
package com.lordaren.aigc.android.business.detail.robot.circle

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class RobotCircleDetailViewModelFactory(private val robotCircleId: String) :
    ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return RobotCircleDetailViewModel(robotCircleId) as T
    }
}
