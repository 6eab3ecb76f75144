/*
 * Report payload parsed from JSON: an id, a string map and a reportNow flag, with value equality
 * over all three.
 */
package app.page

import com.google.gson.annotations.SerializedName

class ReportInfo {
    /**
     * id must be set before equals, hashCode or toString run, since reading an unset lateinit
     * throws; Gson leaves it unset when the key is absent.
     */
    @SerializedName("id")
    lateinit var id: String

    @SerializedName("data")
    var data: HashMap<String, String>? = null

    @SerializedName("reportNow")
    var reportNow: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other is ReportInfo) {
            if (id != other.id) {
                return false
            }

            if (data != other.data) {
                return false
            }

            return reportNow == other.reportNow
        }

        return false
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (data?.hashCode() ?: 0)
        result = 31 * result + (if (reportNow) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "ReportInfo(id=$id, data=$data, reportNow=$reportNow)"
    }
}
