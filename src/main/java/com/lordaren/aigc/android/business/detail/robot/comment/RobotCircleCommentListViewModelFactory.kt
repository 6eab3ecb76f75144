/*
 * Builds RobotCircleCommentListViewModel for ViewModelProvider from a circle id and an optional
 * top comment id, and casts it to the requested type.
 */
package com.lordaren.aigc.android.business.detail.robot.comment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class RobotCircleCommentListViewModelFactory(
    private val robotCircleId: String,
    private val topCommentId: String?
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return RobotCircleCommentListViewModel(robotCircleId, topCommentId) as T
    }
}
