package kuiklyroute

import com.google.gson.JsonObject

/**
 * A request to open a Kuikly page: how it opens (the page config's router, e.g. "openPager",
 * "openHalf"), the page's name and its data.
 */
class JalderelPageRequest {
    private var method = ""
    private var pageName = ""
    private var pageData: JsonObject? = null

    fun setMethod(method: String) { this.method = method }

    fun setPageName(pageName: String) { this.pageName = pageName }

    fun setPageData(pageData: JsonObject?) { this.pageData = pageData }

    fun getMethod() = method

    fun getPageName() = pageName

    fun getPageData() = pageData
}
