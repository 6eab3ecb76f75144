/*
 * Reads screen and window sizes from Android's window manager and resources, using newer APIs when
 * the platform version allows and falling back to the default display otherwise.
 * getRealDisplayMetrics falls back to fillDisplayMetrics on older platforms or when reading the
 * context's own display throws. getPipAwareMetrics picks between resource metrics and real metrics
 * depending on picture-in-picture state. isTabletLayout combines the configuration's size class
 * with getAspectRatio. Every window manager lookup goes through the application context.
 */
package app.deviceutil

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.util.DisplayMetrics
import android.util.Size
import android.view.WindowManager
import app.log.KnLog

class DeviceUtils {
    companion object {

        @JvmStatic
        fun fillDisplayMetrics(context: Context, metrics: DisplayMetrics) {
            // Fills the caller's DisplayMetrics in place rather than returning a new object.
            getWindowManager(context).defaultDisplay.getMetrics(metrics)
        }

        @JvmStatic
        fun getRealDisplayMetrics(context: Context) = DisplayMetrics().let {
            // On R and later the context's own display is asked for real metrics; a thrown
            // exception falls back to the default display.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                try {
                    context.display?.getRealMetrics(it)
                } catch (error: Exception) {
                    fillDisplayMetrics(context, it)
                }
            } else {
                fillDisplayMetrics(context, it)
            }
            it
        }

        @JvmStatic
        fun getPipAwareMetrics(context: Context) = if (context is Activity && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            context.isInPictureInPictureMode
        } else {
            false
        }.let {
            context.resources.displayMetrics.let { display ->
                getRealDisplayMetrics(context).let { real ->
                    KnLog.info("DeviceUtils", "display: $display, real: $real")
                    // return@let leaves the inner lambda, so picture-in-picture yields the real
                    // metrics and otherwise the resources' metrics are returned.
                    if (it) {
                        return@let real
                    }
                    display
                }
            }
        }


        fun getWindowManager(context: Context): WindowManager {
            return context.applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        }

        @JvmStatic
        fun getAspectRatio(resource: Resources) = (resource.displayMetrics.heightPixels * 1.0f / resource.displayMetrics.widthPixels)

        /**
         * 是否为平板（大屏）模式
         * true 平板模式
         * false 手机模式
         *
         * @param resource resources
         * @return Boolean
         */
        @JvmStatic
        fun isTabletLayout(resource: Resources): Boolean {
            val screenLayout: Int = resource.configuration.screenLayout
            val aspectRatio = getAspectRatio(resource)
            // The infix and binds tighter than >=, so only the size bits are compared. For
            // example, a LARGE screen at 2560x1600 in portrait gives 1.6 and is not a tablet,
            // while 1600x2560 in landscape gives 0.625 and is.
            val isTabletLayout = (screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK >= Configuration.SCREENLAYOUT_SIZE_LARGE) && (aspectRatio < 1.5F)
            KnLog.info("DeviceUtils", "screenLayout: $screenLayout, ratio: $aspectRatio")
            return isTabletLayout
        }

        @JvmStatic
        fun getWindowSize(context: Context): Size {
            val wm = getWindowManager(context)
            // On R and later, the bounds of the largest possible window are used; earlier versions
            // take the real metrics of the default display.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                wm.maximumWindowMetrics.let {
                    val bounds = it.bounds
                    Size(bounds.width(), bounds.height())
                }
            } else {
                val metrics = DisplayMetrics()
                wm.defaultDisplay.getRealMetrics(metrics)
                Size(metrics.widthPixels, metrics.heightPixels)
            }
        }
    }
}
