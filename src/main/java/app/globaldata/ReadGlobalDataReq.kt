/*
 * Gson-mapped request naming a module and a key, both nullable strings.
 */
package app.globaldata

import com.google.gson.annotations.SerializedName

data class ReadGlobalDataReq(
    @SerializedName("module") val module: String? = "",
    @SerializedName("key") val key: String? = ""
)
