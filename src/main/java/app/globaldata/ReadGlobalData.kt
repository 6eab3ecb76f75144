/*
 * Gson-mapped body carrying a single nullable string under the JSON name content.
 */
package app.globaldata

import com.google.gson.annotations.SerializedName

data class ReadGlobalData(
    @SerializedName("content") val content: String? = ""
)
