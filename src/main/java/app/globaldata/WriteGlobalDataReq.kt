/*
 * Gson-mapped request that pairs a module and a key with a data string, all three nullable.
 */
package app.globaldata

import com.google.gson.annotations.SerializedName

data class WriteGlobalDataReq(
    @SerializedName("module") val module: String? = "",
    @SerializedName("key") val key: String? = "",
    @SerializedName("data") val data: String? = ""
)
