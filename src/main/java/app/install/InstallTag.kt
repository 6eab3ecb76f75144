/*
 * Decides whether the app counts as freshly installed, using a shared-preferences flag together
 * with a marker file under StartupFileUtil.path. Any write creates that file, so later reads
 * return false for as long as the file exists.
 */
package app.install

import androidx.core.content.edit
import app.context2.AppContext
import com.lordaren.modular.common.base.util.SharedPrefsManager
import java.io.File

object InstallTag {
    @Volatile
    private var baseDir = StartupFileUtil.path

    /**
     * The path is rebuilt on each read from the current baseDir.
     */
    val installTagPath get() = "$baseDir${File.separator}installtag"

    /**
     * True only when the flag, which defaults to true, is still set and the marker file is absent.
     */
    var isFirstInstall: Boolean
        @Synchronized
        get() = SharedPrefsManager(AppContext.getContext()).sharedPreferences.getBoolean(
            "isFirstInstallOrNewDevice",
            true
        ) && !File(installTagPath).exists()
        @Synchronized
        set(value) {
            AppContext.getContext().let { context ->
                val sp = SharedPrefsManager(context).sharedPreferences
                sp.edit { putBoolean("isFirstInstallOrNewDevice", value) }
            }
            try {
                // The file is created only if missing; any failure to create it is silently
                // dropped after the flag has already been saved.
                File(installTagPath).takeIf { !it.exists() }?.createNewFile()
            } catch (e: Throwable) {
            }
        }
}
