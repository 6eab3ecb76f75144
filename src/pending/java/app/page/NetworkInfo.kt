package app.page

import app.log.KnLog
import com.google.gson.annotations.SerializedName
import com.lordaren.aigc.android.component.knative.extension.GsonProvider
import o6.m_2

data class NetworkInfo(@SerializedName("module") val module: String = "",
                       @SerializedName("method") val method: String = "",
                       @SerializedName("params") val params: String = "",
                       @SerializedName("comm") val comm: String = "{}") {
    /**
     * params is parsed again on every call. A parse failure is logged and returns null, and empty
     * params also gives null.
     */
    fun parseParams(): m_2? {
        return try {
            val gson = GsonProvider.instance.getGson()
            val obj = gson.fromJson(params, m_2::class.java)
            obj
        } catch (e: Exception) {
            KnLog.errorWithThrowable("JSON", "fromJson failed!", e)
            null
        }
    }
}
