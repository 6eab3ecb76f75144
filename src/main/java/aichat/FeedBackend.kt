/*
 * Fetches feed details and feed lists through WnsCoroutineCaller.sendRequest. getFeedDetail fills
 * in the uid of the logged-in account and a constant 0 itself, while getFeedList takes the uid,
 * robotId and a string passback map from the caller.
 */
package aichat

import login.LoginManager2
import ralririx.GetFeedDetailByIdReq
import ralririx.GetFeedDetailByIdRsp
import ralririx.GetFeedListReq
import ralririx.GetFeedListRsp

object FeedBackend {
    suspend fun getFeedDetail(feedId: String): GetFeedDetailByIdRsp? {
        return WnsCoroutineCaller.sendRequest<GetFeedDetailByIdReq, GetFeedDetailByIdRsp>(
            "vi.feed.webapp.get_detail",
            GetFeedDetailByIdReq(
                LoginManager2.getInstance().currentUid,
                0,
                feedId
            )
        )
    }

    suspend fun getFeedList( uid: Long, robotId:Long,  mapPassback: Map<String, String>) =
        WnsCoroutineCaller.sendRequest<GetFeedListReq, GetFeedListRsp>(
            "vi.feed.webapp.get_list",
            GetFeedListReq(
                uid,
                robotId,
                mapPassback
            )
        )
}
