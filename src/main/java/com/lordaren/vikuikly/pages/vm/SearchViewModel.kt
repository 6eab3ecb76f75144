/*
 * Holds a search keyword and two observable result lists, and fetches search results one page at a
 * time over the network module. requestSearchRobot builds a request from strKeyWord and the
 * caller's passback cursor, and sends it asynchronously. It decodes the returned bytes into the AI
 * list or the group list, chosen by searchType, and appends them. To page forward, the caller
 * passes the returned passback into the next call. Success, the next cursor and hasMore reach the
 * caller only through the complete callback.
 */
package com.lordaren.vikuikly.pages.vm

import app.bridge.ApiResult
import app.group.AiBasicInfo
import app.group.AiList
import app.group.ChatGroupBasicInfo
import app.group.ChatGroupList
import app.group.PaginationInput2
import app.group.Query2
import com.tencent.kuikly.core.base.IPagerId
import com.tencent.kuikly.core.log.KLog
import com.tencent.kuikly.core.reactive.handler.observable
import com.tencent.kuikly.core.reactive.handler.observableList
import com.lordaren.vikuikly.base.bridgeModule2
import com.lordaren.vikuikly.base.networkModule2
import search.SearchAiReq
import search.SearchAiRsp
import wire.ProtoReader

class SearchViewModel(private val pageId: IPagerId) {
    /**
     * Read each time a request is built; the lists are reset only by a call with an empty
     * passback.
     */
    var strKeyWord by observable("")
    val aiItems by observableList<AiBasicInfo>()
    val groupItems by observableList<ChatGroupBasicInfo>()

    fun requestSearchRobot(
        searchType: Int,
        passback: String,
        complete: (isSuccess: Boolean, passback: String, hasMore: Boolean) -> Unit
    ) {
        KLog.i("SearchViewModel", "requestUpdateRobot")

        // An empty passback starts a new search, so earlier results are dropped
        if (passback == "") {
            // Any other searchType clears nothing, yet the request is still sent and a successful
            // reply reports success without storing anything.
            when (searchType) {
                1 -> aiItems.clear()
                2 -> groupItems.clear()
            }
        }

        // Asks for a page size of 10 and forwards the caller's cursor unchanged.
        val req = SearchAiReq(searchType, Query2(strKeyWord, "", ""), PaginationInput2(10, passback))

        // The result arrives in a callback, so this method returns before any list changes; the
        // user id is sent as a string.
        pageId.networkModule2
            .asyncByteCall(
                "search.webapp.do_search",
                req,
                pageId.bridgeModule2.getUid().toString(),
                SearchAiRsp()
            ) { result: ApiResult<SearchAiRsp> ->

                if (result.isSuccess && result.data != null) {
                    (result.data as SearchAiRsp).data?.let { data ->

                        val reader = ProtoReader(data)
                        // 1: AI robots, 2: chat groups
                        when (searchType) {
                            1 -> {
                                val aiInfo = AiList()
                                aiInfo.readFrom(reader)
                                // Appends rather than replaces, so pages build up in order; a null
                                // items list adds nothing.
                                aiInfo.items?.let { aiItems.addAll(it) }
                            }
                            2 -> {
                                val chatInfo = ChatGroupList()
                                chatInfo.readFrom(reader)
                                chatInfo.items?.let { groupItems.addAll(it) }
                            }
                        }
                    }

                    // If the result block is missing, the caller gets an empty passback and
                    // hasMore false, which stops further paging.
                    val hasMore = (result.data as SearchAiRsp).result?.hasMore
                    val passBack = (result.data as SearchAiRsp).result?.passBack
                    complete.invoke(true, passBack ?: "", hasMore ?: false)
                } else {
                    KLog.e("SearchViewModel", "search.webapp.do_search failed: ${result.errCode}, ${result.errMsg}")
                    pageId.bridgeModule2.showToast(result.errMsg)
                    // On failure the caller gets an empty passback with hasMore true.
                    complete.invoke(false, "", true)
                }

            }
    }

    companion object {

    }
}
