/*
 * Carries page-closing flags for a url and serializes them, plus an optional closed page route,
 * into a JSON string.
 */
package app.jalderel.model

import com.tencent.kuikly.core.nvi.serialization.json.JSONObject

class ClosePageParams(val url: String) {
    var closeCurPage: Int? = 0
    var closeSamePage: Int? = 0
    var closedPage: PageRoute? = null

    /**
     * Only the value 1 counts as true; 0, null or any other number gives false.
     */
    fun isCloseCurPage(): Boolean {
        return closeCurPage == 1
    }

    /**
     * closedPage is left as it is; only the two flags go back to 0.
     */
    fun reset() {
        closeCurPage = 0
        closeSamePage = 0
    }

    fun toJsonString(): String {
        val json = JSONObject()
        json.put("url", url)
        // A null flag is left out of the JSON instead of being written as null.
        if (closeCurPage != null) {
            json.put("closeCurPage", closeCurPage!!)
        }
        if (closeSamePage != null) {
            json.put("closeSamePage", closeSamePage!!)
        }
        if (closedPage != null) {
            json.put("closedPage", closedPage!!.toJson())
        }
        return json.toString()
    }

    override fun toString(): String {
        return "{" +
                "'url': '" + url + ", closeCue': '" + closeCurPage + ", closeSamePage': '" + closeSamePage + ", closedPage': '" + closedPage + "}"
    }

    companion object
}
