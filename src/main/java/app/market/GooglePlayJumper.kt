/*
 * Opens this app's Play Store page with a VIEW intent started from the application context. When
 * the com.android.vending package is absent, it shows a toast asking the user to install Google
 * Play instead. isGooglePlayInstalled detects the store by asking PackageManager for that package.
 */
package app.market

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import app.context2.AppContext
import com.tencent.component.utils.LogUtil
import com.lordaren.modular.common.base.util.ToastUtil
import app.res3.StringIds

object GooglePlayJumper {
    fun openInGooglePlay() {
        try {
            if (isGooglePlayInstalled()) {
                val url = Uri.parse("https://play.google.com/store/apps/details?id=${AppContext.getContext().packageName}")
                val intent = Intent(Intent.ACTION_VIEW, url).apply {
                    // Starting an activity from a non-activity context such as the application
                    // context requires FLAG_ACTIVITY_NEW_TASK.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                AppContext.getContext().startActivity(intent)
            } else {
                ToastUtil.showResToast(StringIds.please_install_google_play)
            }
        } catch (e: Exception) {
            LogUtil.i("ChannelManager", "go to market fail " + e.stackTrace)
        }
    }

    fun isGooglePlayInstalled(): Boolean {
        val pm: PackageManager = AppContext.getContext().packageManager
        return try {
            // Flags 0 are enough because only existence matters. A missing package throws
            // NameNotFoundException, which maps to false.
            pm.getPackageInfo("com.android.vending", 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
