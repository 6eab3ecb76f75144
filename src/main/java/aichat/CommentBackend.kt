/*
 * Issues comment add, delete and paged query commands through WnsCoroutineCaller.sendRequest, each
 * returning its nullable response. Root and sub comment queries page with a passback byte array
 * that the caller supplies; a null passback is forwarded as is.
 */
package aichat

import evnevik.AddCommentReq
import evnevik.AddCommentRsp
import evnevik.DeleteCommentReq
import evnevik.DeleteCommentRsp
import evnevik.QueryRootCommentReq
import evnevik.QueryRootCommentRsp
import evnevik.QuerySubCommentReq
import evnevik.QuerySubCommentRsp

object CommentBackend {
    suspend fun addComment(
        robotCircleId: String,
        replyRobotCircleCommentId: String?,
        text: String
    ): AddCommentRsp? {
        // Note the argument order: text goes second and the reply target third in AddCommentReq,
        // and a null replyRobotCircleCommentId is forwarded unchanged.
        return WnsCoroutineCaller.sendRequest(
            "vi.ai_comment.webapp.add",
            AddCommentReq(robotCircleId, text, replyRobotCircleCommentId)
        )
    }

    suspend fun deleteComment(
        robotCircleId: String,
        commentId: String
    ): DeleteCommentRsp? {
        return WnsCoroutineCaller.sendRequest(
            "vi.ai_comment.webapp.delete",
            DeleteCommentReq(robotCircleId, commentId)
        )
    }
    /**
     * @param topCommentId top comment id, null by default
     */
    suspend fun queryRootComment(
        circleId: String,
        pageSize: Int,
        passback: ByteArray?,
        rankType: Int,
        topCommentId: String? = null
    ): QueryRootCommentRsp? {
        // All five arguments, including rankType and the optional topCommentId, are forwarded in
        // parameter order.
        return WnsCoroutineCaller.sendRequest(
            "vi.ai_comment.webapp.query_rootcomment",
            QueryRootCommentReq(circleId, pageSize, passback, rankType, topCommentId)
        )
    }

    suspend fun querySubComment(
        circleId: String,
        commentId: String,
        pageSize: Int,
        passback: ByteArray?
    ): QuerySubCommentRsp? {
        return WnsCoroutineCaller.sendRequest(
            "vi.ai_comment.webapp.query_subcomment",
            QuerySubCommentReq(circleId, commentId, pageSize, passback)
        )
    }
}
