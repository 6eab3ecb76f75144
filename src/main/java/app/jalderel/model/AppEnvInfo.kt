/*
 * Parses an app environment JSON string into a mutable AppEnvInfo and renders it back as a
 * brace-delimited string for logs. fromJson reads each top-level key and hands the nested
 * display_metrics and orientation objects to ScreenSize.parse and Orientation.parse. A
 * JSONException anywhere in that path yields null instead of a partial object.
 */
package app.jalderel.model

import app.display2.Orientation
import app.display2.ScreenSize
import com.tencent.kuikly.core.nvi.serialization.json.JSONException
import com.tencent.kuikly.core.nvi.serialization.json.JSONObject

class AppEnvInfo {
    /**
     * Defaults apply to an instance created without fromJson: empty strings, zero codes and null
     * metrics.
     */
    var uuid: String? = ""
    var knativeVersion: String? = ""
    var kkuiklyVersion: String? = ""
    var knativeVerCode: Int = 0
    var kkuiklyVerCode: Int = 0
    var exeMode: String? = ""
    var firstBoot: Int = 0
    var displayMetrics: ScreenSize? = null
    var orientation: Orientation? = null

    /**
     * firstBoot is not printed and values are not quoted, so the output is for reading only. Key
     * names differ from the input, for example knative_verCode against knative_vercode and dm
     * against display_metrics, so fromJson can't read it back.
     */
    override fun toString(): String {
        return "{" +
                "'uuid': " + uuid +
                ", 'knative_version': " + knativeVersion +
                ", 'knative_verCode': " + knativeVerCode +
                ", 'kkuikly_version': " + kkuiklyVersion +
                ", 'kkuikly_verCode': " + kkuiklyVerCode +
                ", 'exeMode': " + exeMode +
                ", 'dm': " + displayMetrics +
                ", 'orientation': " + orientation +
                "}"
    }

    companion object {
        @JvmStatic
        fun fromJson(json: String): AppEnvInfo? {
            try {
                val jsonObject = JSONObject(json)
                val knativeVersion = jsonObject.optString("knative_version")
                val kkuiklyVersion = jsonObject.optString("kkuikly_version")
                // The keys here use lowercase vercode, unlike the verCode spelling that toString
                // prints.
                val knativeVerCode = jsonObject.optInt("knative_vercode")
                val kkuiklyVerCode = jsonObject.optInt("kkuikly_vercode")
                val uuid = jsonObject.optString("uuid")
                val exe_mode = jsonObject.optString("exe_mode")
                val firstBoot = jsonObject.optInt("first_boot")
                // Either nested object may be missing, and whatever optJSONObject returns goes
                // straight to the parse helpers.
                val dmJson = jsonObject.optJSONObject("display_metrics")
                val orientationJson = jsonObject.optJSONObject("orientation")

                val appEnvInfo = AppEnvInfo()
                appEnvInfo.knativeVersion = knativeVersion
                appEnvInfo.kkuiklyVersion = kkuiklyVersion
                appEnvInfo.knativeVerCode = knativeVerCode
                appEnvInfo.kkuiklyVerCode = kkuiklyVerCode
                appEnvInfo.exeMode = exe_mode
                appEnvInfo.uuid = uuid
                appEnvInfo.firstBoot = firstBoot
                appEnvInfo.displayMetrics = ScreenSize.parse(dmJson)
                appEnvInfo.orientation = Orientation.parse(orientationJson)
                return appEnvInfo
            } catch (e: JSONException) {
                return null
            }
        }
    }
}
