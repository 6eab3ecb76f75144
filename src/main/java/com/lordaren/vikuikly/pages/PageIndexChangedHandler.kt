/*
 * Handles the page list's page-index event. It stores the new index and, when that index is in
 * range, makes the matching card current.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.log.KLog
import com.tencent.kuikly.core.nvi.serialization.json.JSONObject

class PageIndexChangedHandler(private val page: IntimacyCenterPage) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        page.rankCardIndex = (data as JSONObject).optInt("index")
        // An index past the end of the list, such as 5 with 3 cards, updates rankCardIndex but
        // leaves the previous current card in place.
        if (page.rankCardIndex < page.intimacyRankCardData.size) {
            page.curIntimacyRankCardData = page.intimacyRankCardData[page.rankCardIndex]
        }
        KLog.i("IntimacyCenterPage", "pageIndexDidChanged ${page.rankCardIndex}")
    }
}
