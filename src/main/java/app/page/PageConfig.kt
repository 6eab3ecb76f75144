/*
 * Describes a page to open, parsed from a JSON string by parse: its router, page name, container
 * layout settings, a raw params object and a debug switch. Fields marked @Transient hold runtime
 * state outside the JSON mapping. ContainerConfig carries the size weights, gravity, animation
 * direction, status bar and theme options that the PageStyleKt extension functions turn into
 * Android values. Its equality covers only six of those settings.
 */
package app.page

import app.log.KnLog
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.lordaren.aigc.android.component.knative.extension.GsonProvider
import com.google.gson.JsonObject
import util.OneIntTypeAdapter

class PageConfig {
    @SerializedName("router")
    var router: String? = ""

    @SerializedName("page_name")
    var pageName: String? = ""

    @SerializedName("container")
    var container: ContainerConfig? = null
        private set

    @SerializedName("ui_debug")
    var uiDebug: Int = 0
        private set

    /**
     * Kept as an untyped JSON tree; its keys are not checked here.
     */
    @SerializedName("params")
    var params: JsonObject? = null

    @Transient
    var data: Map<String, String>? = null

    @Transient
    var dataString: String? = null

    @Transient
    var active: Boolean = false

    companion object DEFAULT {
        @JvmStatic
        fun parse(info: String): PageConfig? {
            // For malformed text it logs and returns null instead of throwing; empty text also
            // gives null, from Gson itself.
            return try {
                val gson = GsonProvider.gson
                val pageConfig = gson.fromJson(info, PageConfig::class.java)
                pageConfig
            } catch (e: Exception) {
                KnLog.errorWithThrowable("JSON", "fromJson failed!", e)
                null
            }
        }
    }

    fun isDebugOn(): Boolean {
        // Only exactly 1 counts; 2 or any other value is off.
        return uiDebug == 1
    }

    fun isValid(): Boolean {
        // Both router and pageName must be non-null and non-empty, so with the "" defaults a
        // config missing either key is invalid.
        return router.isNullOrEmpty() == false && pageName.isNullOrEmpty() == false;
    }

    override fun toString(): String {
        // Labels differ from the JSON keys: pageName prints as 'entry', and uiDebug and dataString
        // are left out.
        var string = ""

        string += "'router': $router"
        string += ", 'entry': $pageName"
        string += ", 'container': $container"
        string += ", 'params': $params"
        string += ", 'data': $data"
        string += ", 'active': $active"

        string = "{$string}"

        return string
    }

    /**
     * Constructor defaults are empty strings, dimBehind 1 and hideStatus 0. Setters are private,
     * so values come from the constructor or from Gson writing fields directly.
     */
    class ContainerConfig(hWeight: String? = "",
                          wWeight: String? = "",
                          gravity: String? = "",
                          direction: String? = "",
                          dimBehind: Int = 1,
                          hideStatus: Int = 0) {
        companion object

        /**
         * Height weight
         */
        @SerializedName("h_weight")
        var hWeight: String? = hWeight
            private set

        /**
         * Width weight
         */
        @SerializedName("w_weight")
        var wWeight: String? = wWeight
            private set

        /**
         * Gravity
         */
        @SerializedName("gravity")
        var gravity: String? = gravity
            private set

        /**
         * Animation direction
         */
        @SerializedName("direction")
        var direction: String? = direction
            private set

        /**
         * Dim behind
         */
        @SerializedName("dim_behind")
        @JsonAdapter(OneIntTypeAdapter::class)
        var dimBehind: Int = dimBehind
            private set

        /**
         * Hide status bar
         */
        @SerializedName("hideStatus")
        @JsonAdapter(OneIntTypeAdapter::class)
        var hideStatus: Int = hideStatus
            private set

        /**
         * Light status bar
         */
        @SerializedName("status_light")
        var statusLight: Boolean? = false
            private set

        /**
         * Status bar style
         */
        @SerializedName("status_style")
        var statusStyle: String? = "transparent"
            private set

        /**
         * Fold Width weight
         */
        @SerializedName("fold_w_weight")
        var foldWWeight: Float = 0.5f
            private set

        /**
         * Fold Height weight
         */
        @SerializedName("fold_h_weight")
        var foldHWeight: Float = 1.0f
            private set

        /**
         * Theme
         */
        @SerializedName("theme")
        var theme: String? = null
            private set

        /**
         * Width weight in landscape
         */
        @SerializedName("w_weight_land")
        var wWeightLand: Float? = null
            private set

        /**
         * Height weight in landscape
         */
        @SerializedName("h_weight_land")
        var hWeightLand: Float? = null
            private set

        // padding of page
        @Transient
        var paddingLeft: Int = -1

        /**
         * Like paddingLeft, each padding starts at -1, is publicly writable and takes no part in
         * equals or hashCode.
         */
        @Transient
        var paddingTop: Int = -1

        @Transient
        var paddingRight: Int = -1

        @Transient
        var paddingBottom: Int = -1

        override fun hashCode(): Int {
            // Uses the same six fields as equals, so equal configs hash alike. For example, null
            // strings with dimBehind 1 and hideStatus 0 give 0, 0, 0, 0, then 1, then 31.
            var result = hWeight?.hashCode() ?: 0
            result = 31 * result + (wWeight?.hashCode() ?: 0)
            result = 31 * result + (gravity?.hashCode() ?: 0)
            result = 31 * result + (direction?.hashCode() ?: 0)
            result = 31 * result + dimBehind
            result = 31 * result + hideStatus
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }

            // Two configs that differ only in theme, status, fold or landscape settings compare
            // equal here.
            if (other is ContainerConfig) {
                if (hWeight != other.hWeight) {
                    return false
                }

                if (wWeight != other.wWeight) {
                    return false
                }

                if (gravity != other.gravity) {
                    return false
                }

                if (direction != other.direction) {
                    return false
                }

                if (dimBehind != other.dimBehind) {
                    return false
                }

                return hideStatus == other.hideStatus
            }

            return false
        }

        override fun toString(): String {
            return "Container(hWeight=$hWeight, wWeight=$wWeight, gravity=$gravity, direction=$direction, dimBehind=$dimBehind, hideStatus=$hideStatus)"
        }
    }
}
