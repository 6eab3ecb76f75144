/*
 * Holds one robot circle post for display, with its like and comment counts.
 */
package app.robot.detail

data class RobotCircleItem(
    val circleId: String,
    val ownerName: String,
    val ownerUid: Long,
    val text: String,
    val images: List<String>,
    val timestampMs: Long,
    val likeCount: Int,
    val isLike: Boolean,
    val commentCount: Int,
)
