/*
 * Holds close-page parameters read from JSON keys: a url, two nullable integers and a nested
 * PageRoute. Only url can be read from outside the class, and its setter is private.
 */
package app.page

import com.google.gson.annotations.SerializedName

/**
 * @description: params of close
 */
class CloseRequest {
    @SerializedName("url")
    var url: String? = null
        private set

    @SerializedName("closeCurPage")
    private var closeCurPage: Int? = null

    @SerializedName("closeSamePage")
    private var closeSamePage: Int? = null

    /**
     * Parsed with PageRoute's own "page_name" and "router" keys.
     */
    @SerializedName("closedPage")
    private var closedPage: PageRoute? = null

    override fun toString(): String {
        return ("{'url': '" + url + ", closeCue': '"
                + closeCurPage + ", closeSamePage': '"
                + closeSamePage + ", closedPage': '"
                + closedPage + "}")
    }
}
