/*
 * Decides when to prompt for an upgrade and keeps at most one upgrade dialog on screen.
 * checkUpgrade compares a remotely configured version with the installed one and applies a show
 * interval kept in shared preferences. It then calls tryPopUpgradeDialog, which picks texts from
 * the ViForceUpdate switch and shows the dialog on the UI thread. Update opens Google Play on the
 * GP flavor. Cancel dismisses the dialog and stops the Stoppable from the options given to
 * initialize.
 */
package app.upgrade

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.text.TextUtils
import app.context2.AppContext
import app.market.GooglePlayJumper
import app.res3.StringIds
import app.wns.WnsConfig
import appinfo.AppInfo
import login.LoginListener
import login.LoginManager2
import login.LoginResult
import com.tencent.component.utils.LogUtil
import com.lordaren.modular.common.base.util.SharedPrefsManager
import com.lordaren.modular.component.upgrade.UpgradeDialog
import host.ActivityHostApi
import kotlin.io.FileSystemException
import platform.flavor.FlavorChecker
import upgradeoptions.UpgradeOptions

object UpgradeManager {

    /**
     * Kept across calls so that a dialog already showing blocks a second one.
     */
    @SuppressLint("StaticFieldLeak")
    private var upgradeDialog: UpgradeDialog? = null
    private val loginListener = object : LoginListener {
        override fun onLoginSuccess(loginRegisterResultBean: LoginResult?) {
            LogUtil.i("UpgradeManager", "onLoginSuccess")
        }

        override fun onLogoutSuccess() {
        }
    }

    // download path
    private var apkFileName = "${AppInfo.getVersionCode()}_demo.apk"
    /**
     * Resolved once, on first use of the object; a null external files dir yields a path starting
     * with "null".
     */
    private var apkDirectory = "${AppContext.getApplication().getExternalFilesDir(null)?.absolutePath}/apk/"

    /**
     * Stopping uses the options stored by the last initialize call; with none, the dialog is only
     * dismissed.
     */
    private fun onCancelClick(dialog: DialogInterface?, which: Int) {
        upgradeDialog?.dismiss()
        pendingListener?.stoppable?.stop()
    }

    private val negativeListener = DialogInterface.OnClickListener(::onCancelClick)

    private fun onUpdateClick(dialog: DialogInterface?, which: Int) {
        try {
            // On other flavors the click only runs this check.
            if (FlavorChecker.isVigp) {
                LogUtil.i("UpgradeManager", "is gp flavor")
                GooglePlayJumper.openInGooglePlay()
            }
        } catch (e2: FileSystemException) {
            LogUtil.i("UpgradeManager", e2.stackTraceToString())
        }
    }

    private val positiveListener = DialogInterface.OnClickListener(::onUpdateClick)

    private fun showUpgradeDialog(activity: Activity?, title: String, description: String) {
        if (upgradeDialog != null && upgradeDialog?.isShowing == true) {
            return
        }
        upgradeDialog = UpgradeDialog.Builder(activity)
            .setTitle(title)
            .setMessage(description)
            .setCancelable(false)
            .setConfirmListener(positiveListener)
            .setCancelListener(negativeListener)
            .build()
        upgradeDialog?.show()
    }

    /**
     * isClick lets the dialog past the interval check, but the version and login checks still
     * apply.
     */
    fun checkUpgrade(isClick: Boolean) {

        val viUpdate = WnsConfig.getInt("SwitchConfig", "ViUpdate", 0)
        val version = AppInfo.getVersionCode()
        val viForceUpdate = WnsConfig.getInt("SwitchConfig", "ViForceUpdate", 0)
        LogUtil.i("UpgradeManager", "wns version:$viUpdate current version:$version ")

        // wns配置天时间间隔
        val wnsDayIntervale: Int = WnsConfig.getInt("SwitchConfig", "ViUpdateNotice", 7 * 24 * 60 * 60)
        val sp = SharedPrefsManager(AppContext.getContext()).getPreferences()
        val dialogLastShowTime = sp.getLong("dialog_show_time", 0)
        // The interval config value is treated as days, so 7 gives 7 * 86,400,000 = 604,800,000
        // ms. The 24L makes the product Long, so it cannot overflow Int. The dialog is allowed if
        // it was never shown, if the interval has passed, if ViForceUpdate is 0, or on a click.
        val currentTime = System.currentTimeMillis()
        // 查询Shared Preferences，检查是否达到了间隔时间
        val shouldShowDialog =
            dialogLastShowTime == 0L || currentTime - dialogLastShowTime > wnsDayIntervale * 24L * 60 * 60 * 1000 || viForceUpdate == 0 || isClick

        // It also needs a remote version above the installed one and a logged-in user.
        if (viUpdate > version && LoginManager2.get().isLogin && shouldShowDialog) {
            tryPopUpgradeDialog()
            val editor = sp.edit()
            // The show time is stored only when ViForceUpdate is 1, so only that setting is
            // throttled; 0 always passes the check above.
            if (viForceUpdate == 1) {
                // 更新最后显示时间
                editor.putLong("dialog_show_time", System.currentTimeMillis())
                editor.apply()
            }
        }
    }

    /**
     * Options from initialize; while null, cancel stops nothing.
     */
    private var pendingListener: UpgradeOptions? = null

    fun initialize(context: Context?, data: UpgradeOptions?) {
        // A throwing uid lookup counts as not logged in, giving an empty uid.
        val currentUid: String = try {
            LoginManager2.get().uidString
        } catch (e1: Throwable) {
            LogUtil.e("UpgradeManager", "initialize get uid error")
            ""
        }
        pendingListener = data
        // With no uid, a listener is registered that only logs a successful login.
        if (TextUtils.isEmpty(currentUid)) {
            LoginManager2.get().addLoginListener(loginListener)
        } else {
            LogUtil.e("UpgradeManager", "init by initialize,uid:$currentUid")
        }
    }

    fun tryPopUpgradeDialog() {
        LogUtil.d("tryPopUpgradeDialog", "tryPopUpgradeDialog remindType = ")
        val activity = ActivityHostApi.get().getCurrentActivity()
        if (activity == null) {
            LogUtil.e("tryPopUpgradeDialog", "current activity is null")
            return
        } else {
            // The default here is 1, unlike 0 in checkUpgrade; 1 picks the normal texts and any
            // other value picks the forced ones.
            val upgrade = WnsConfig.getInt("SwitchConfig", "ViForceUpdate", 1)
            val title = activity.getString(if (upgrade == 1) StringIds.upgrade_title else StringIds.force_upgrade_title)
            val description = activity.getString(if (upgrade == 1) StringIds.upgrade_description else StringIds.force_upgrade_description)
            // Texts are read first, then the dialog is built and shown on the activity's UI
            // thread, whatever thread calls this.
            activity.runOnUiThread {
                showUpgradeDialog(activity, title, description)
            }
        }
    }

    fun checkUpgradeOnStart() {
        checkUpgrade(false)
    }
}
