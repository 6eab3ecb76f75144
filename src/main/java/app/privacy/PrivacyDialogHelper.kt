/*
 * Uses the first-install flag and the install tag file held by InstallTag to decide whether the
 * privacy step is still due. It resumes app initialisation once the user agrees.
 */
package app.privacy

import android.app.Application
import android.content.Context
import app.context2.AppContext
import app.install.InstallTag
import com.tencent.component.utils.LogUtil
import com.lordaren.aigc.android.AIGCApplication
import java.io.File

/**
 * 隐私弹窗包装器
 */
object PrivacyDialogHelper {

    /**
     * The cast is a safe cast, so if the app context is not AIGCApplication nothing is initialised
     * and no error is raised.
     */
    fun initAfterPrivacyAgree(application: Application) {
        LogUtil.i("PrivacyDialogWrapper", "initAfterPrivacyAgree")
        val ctx = AppContext.getContext()
        (ctx as? AIGCApplication)?.execInitApplicationAfterCheckPermission()
    }

    /**
     * Returns false without calling listener when the flag is already off, or when the install tag
     * file exists (which also clears the flag). Otherwise it clears the flag, calls listener with
     * true and returns true, so any later call returns false.
     */
    fun showPrivacyDialog(context: Context, listener: (agreed: Boolean) -> Unit): Boolean {
        val show = isFirstInstallOrNewDevice()
        LogUtil.i("PrivacyDialogWrapper", "showPrivacyDialog, isFirstInstallOrNewDevice: $show")
        if (!show) return false

        if (File(InstallTag.installTagPath).exists()) {
            LogUtil.i("PrivacyDialogWrapper", "showPrivacyDialog -> sp failed, but file exits.")
            setFirstInstallOrNewDevice(false)
            return false
        }

        setFirstInstallOrNewDevice(false)
        listener(true)
        return true
    }

    fun isFirstInstallOrNewDevice(): Boolean {
        return InstallTag.isFirstInstall
    }

    fun setFirstInstallOrNewDevice(isFirst: Boolean) {
        InstallTag.isFirstInstall = isFirst
    }
}
