package device

import android.content.Context
import android.content.res.Configuration
import com.google.gson.annotations.SerializedName

/**
 * Properties class to get portrait or landscape view of the device.
 */
class ScreenOrientation(@field:SerializedName("orientation") private val orientation: String) {
    companion object {
        /**
         * Method to get the screen orientation based on the Android application context.
         */
        @JvmStatic
        fun fromContext(context: Context): ScreenOrientation {
            // Reads the configuration at call time; call again after a rotation to get the new
            // value.
            return fromConfiguration(context.resources.configuration)
        }

        /**
         * Method to get the screen orientation from the device configuration.
         *
         * @param config the device configuration instance based on the Android application
         *        context.
         * @return an instance of [ScreenOrientation].
         */
        @JvmStatic
        fun fromConfiguration(config: Configuration): ScreenOrientation {
            // Only ORIENTATION_LANDSCAPE gives "landscape"; every other value, undefined included,
            // gives "portrait".
            val isLandscape: Boolean = (Configuration.ORIENTATION_LANDSCAPE == config.orientation)
            return ScreenOrientation(if (isLandscape) "landscape" else "portrait")
        }
    }
}
