/*
 * Sends like and cancel-like commands for a feed. Each request is built from the caller's uid and
 * feedId and returns the nullable response of WnsCoroutineCaller.sendRequest. The two calls share
 * no state, so their order is left to callers.
 */
package aichat

import valdanix.CancelTopicLikeReq
import valdanix.CancelTopicLikeRsp
import valdanix.GenTopicLikeReq
import valdanix.GenTopicLikeRsp

object LikeBackend {

    suspend fun cancelTopicLike(uid: Long, feedId: String): CancelTopicLikeRsp? {
        return WnsCoroutineCaller.sendRequest(
            "vi.like.webapp.cancel_topic_like",
            CancelTopicLikeReq(
                uid,
                feedId
            )
        )
    }

    suspend fun genTopicLike(uid: Long, feedId: String): GenTopicLikeRsp? {
        return WnsCoroutineCaller.sendRequest(
            "vi.like.webapp.gen_topic_like",
            GenTopicLikeReq(
                uid,
                feedId
            )
        )
    }
}
