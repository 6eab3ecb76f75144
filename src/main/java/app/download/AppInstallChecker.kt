package app.download

import android.content.Context
import android.content.pm.PackageManager

/** Tells whether an app is installed on this device, by its package name. */
object AppInstallChecker {
    @JvmStatic
    fun isInstalled(context: Context, packageName: String): Boolean = try {
        context.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
