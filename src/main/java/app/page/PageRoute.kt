/*
 * Route identity read from JSON; setters are private, so only reflection such as Gson fills it.
 */
package app.page

import com.google.gson.annotations.SerializedName

/**
 * @description: info of routed pages
 */
class PageRoute {
    @SerializedName("page_name")
    var pageName: String? = null
        private set

    @SerializedName("router")
    var router: String? = null
        private set

    override fun toString(): String {
        return ("{" + "'pageName': '" + pageName +
                ", 'router': '" + router + "}")
    }


}
