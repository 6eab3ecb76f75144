/*
 * Builds RobotCircleReplyListViewModel for ViewModelProvider, passing the circle id, parent
 * comment id, seed replies, total count and cursor through unchanged.
 */
package com.lordaren.aigc.android.business.detail.robot.comment.reply

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.robot.detail.RobotCircleComment

class RobotCircleReplyListViewModelFactory(
    private val circleId: String,
    private val parentCommentId: String,
    private val initialReply: List<RobotCircleComment>?,
    private val initialTotalRelyCount: Int,
    private val initialReplyPassback: ByteArray?
) : ViewModelProvider.Factory {
    /**
     * modelClass is not checked: the result is always this view model, cast to T without a check.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return RobotCircleReplyListViewModel(
            circleId = circleId,
            parentCommentId = parentCommentId,
            initialReply = initialReply,
            initialTotalRelyCount = initialTotalRelyCount,
            initialReplyPassback = initialReplyPassback
        ) as T
    }

}
