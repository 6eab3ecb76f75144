package device

import android.content.Context
import android.util.DisplayMetrics
import com.google.gson.annotations.SerializedName

/**
 * Screen size and density of the device.
 */
class ScreenMetrics(
    @field:SerializedName("width_pixels") private var widthPixels: Int,
    @field:SerializedName("height_pixels") private var heightPixels: Int,
    @field:SerializedName("density") private var density: Float
) {
    /**
     * Values are captured when fromContext is called; after rotation or a resize, call it again.
     */
    companion object {
        /**
         * Method to get the screen metrics based on the Android application context.
         * @param context the context of the Android application.
         * @return an instance of [ScreenMetrics].
         */
        @JvmStatic
        fun fromContext(context: Context): ScreenMetrics {
            // Reads the metrics from the resources of the given context.
            val metrics: DisplayMetrics = context.resources.displayMetrics
            return ScreenMetrics(metrics.widthPixels, metrics.heightPixels, metrics.density)
        }
    }

    /**
     * Overridden method to return the string representation of the current instance.
     *
     * @return the string representation of the current instance.
     */
    override fun toString(): String {
        // Prints raw pixels and the density factor, e.g. "w:1080, h:2340, density:2.75".
        return "w:$widthPixels, h:$heightPixels, density:$density"
    }
}
