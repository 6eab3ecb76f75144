/*
 * Holds dialog data parsed from JSON with the shared Gson instance: a page config under dialogInfo
 * and an optional preload image.
 */
package dialog

import app.log.KnLog
import app.page.ImageInfo
import app.page.PageConfig
import com.lordaren.aigc.android.component.knative.extension.GsonProvider
import com.google.gson.annotations.SerializedName

class DialogPayload {

    companion object {
        @JvmStatic
        fun fromJson(info: String): DialogPayload? {
            // Malformed JSON is logged and yields null instead of throwing, so callers must handle
            // a null payload.
            try {
                return GsonProvider.gson.fromJson(info, DialogPayload::class.java)
            } catch (e: Exception) {
                KnLog.errorWithThrowable("JSON", "fromJson failed!", e)
                return null
            }
        }
    }

    @SerializedName("dialogInfo")
    var dialogInfo: PageConfig? = null

    @SerializedName("preload")
    var preload: ImageInfo? = null

    override fun toString(): String {
        val stringBuilder = StringBuilder()
        stringBuilder.append("{")
        stringBuilder.append("'dialog': ").append(dialogInfo)
        // The preload entry appears only when preload is non-null, while dialogInfo is always
        // printed, showing null when unset.
        preload?.let { info -> stringBuilder.append(",'preload': ").append(info) }
        stringBuilder.append('}')
        return stringBuilder.toString()
    }

}
