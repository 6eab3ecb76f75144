/*
 * Declares the host request contract, where a module and method with an optional JSON body produce
 * an Observable of code, message and data.
 */
package jalderel.host

import io.reactivex.Observable
import com.google.gson.JsonObject

interface RequestClient {

    data class NetworkJsonResponse(
        val code: Int?,
        val msg: String?,
        val data: JsonObject?
    )

    fun request(
        module: String,
        method: String,
        content: JsonObject?
    ): Observable<NetworkJsonResponse>

    /**
     * 是否为debug模式
     */
    fun isDebugMode(): Boolean {
        /**
         * Defaults to true, so an implementation that does not override this reports debug mode.
         */
        return true
    }

    fun getCommonParams(): Map<String, String>? {
        return null
    }

    fun setCommonParams(params: Map<String, String>){}
}
