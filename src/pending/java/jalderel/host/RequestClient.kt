package jalderel.host

import net.ResultCall
import o6.m_2

interface RequestClient {

    data class NetworkJsonRsp(
        val code: Int?,
        val msg: String?,
        val data: m_2?
    )

    fun request(
        module: String,
        method: String,
        content: m_2
    ): ResultCall<NetworkJsonRsp>

    /**
     * 是否为debug模式
     */
    fun isDebugMode(): Boolean {
        return true
    }

    fun getCommonParams(): Map<String, String>? {
        return null
    }

    /**
     * A no-op by default, so getCommonParams stays null unless both are overridden.
     */
    fun setCommonParams(params: Map<String, String>){}
}
