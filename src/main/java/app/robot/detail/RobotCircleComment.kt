/*
 * Holds one comment of a robot circle post, with optionally preloaded replies and a passback for
 * loading more; initialTotalRelyCount is its only mutable field.
 */
package app.robot.detail

import evnevik.UserItem

data class RobotCircleComment(
    val circleId: String,
    val commentId: String,
    val ownerUid: Long,
    val ownerHeaderUrl: String,
    val ownerName: String,
    val replyer: UserItem? = null,
    // 回复层级
    val replyLevel: Long,
    val text: String,
    val timestamp: Long,
    val parentCommentId: String? = null,
    val initialReplyList: List<RobotCircleComment>? = null,
    var initialTotalRelyCount: Int = 0,
    val initialPassback: ByteArray? = null
)
