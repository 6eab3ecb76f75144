/*
 * Handles a pager page change by storing the new index as page.currentIndex and asking that tab's
 * member list to load its first feeds.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.nvi.serialization.json.JSONObject

class BodyPageIndexHandler(private val page: AddGroupMembersPage) : ((Any?) -> Unit) {
    override fun invoke(data: Any?) {
        val it = data
        page.currentIndex = (it as JSONObject).optInt("index")
        page.memberPages[page.currentIndex].view?.loadFirstFeeds(BodyIndexNoop)
    }
}
