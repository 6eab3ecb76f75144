/*
 * Collects report fields into a string map. Each property setter copies a non-null value into
 * params under the property's own name. build hands back that same map, so later sets still change
 * it.
 */
package app.report3

class ReportParams {

    val params = HashMap<String, String>()

    /** The params map that the report calls take. */
    fun build(): HashMap<String, String> = params

    var touid:String? = null

        set(value) {
            if (value != null) {
                params["touid"] = value
            }
            field = value
        }

    /**
     * A null assignment leaves any earlier entry in place, since setters only write and never
     * remove. For example, setting uid to "5" and then to null leaves params["uid"] as "5" while
     * uid reads null.
     */
    var uid:String? = null
        set(value) {
            if (value != null) {
                params["uid"] = value
            }
            field = value
        }
    var str1:String? = null
        set(value) {
            if (value != null) {
                params["str1"] = value
            }
            field = value
        }
    var str2:String? = null
        set(value) {
            if (value != null) {
                params["str2"] = value
            }
            field = value
        }

    var str3:String? = null
        set(value) {
            if (value != null) {
                params["str3"] = value
            }
            field = value
        }
    var str4:String? = null
        set(value) {
            if (value != null) {
                params["str4"] = value
            }
            field = value
        }
    var str5:String? = null
        set(value) {
            if (value != null) {
                params["str5"] = value
            }
            field = value
        }
    var int1:String? = null
        set(value) {
            if (value != null) {
                params["int1"] = value
            }
            field = value
        }

}
