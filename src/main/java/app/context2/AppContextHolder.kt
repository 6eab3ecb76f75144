package app.context2

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import java.io.File

object AppContextHolder {

    /**
     * Reading before init or setApplication throws UninitializedPropertyAccessException.
     */
    private lateinit var applicationContext: Application

    fun init(application: Application) {
        setApplication(application)
    }

    fun getApplication(): Application {
        return applicationContext
    }

    /**
     * Replaces any earlier value.
     */
    fun setApplication(application: Application) {
        this.applicationContext = application
    }

    @JvmStatic
    fun getContext(): Context = AppContext.getContext()

    @JvmStatic
    fun getFilesDir(): File = AppContext.getFilesDir()

    @JvmStatic
    fun getExternalFilesDir(type: String?): File? = AppContext.getContext().getExternalFilesDir(type)

    /**
     * The WNS logs keep to the plain file root.
     */
    @JvmStatic
    fun useXFileRoot(): Boolean = false

    /**
     * The folder of this app's WNS logs, under the file root.
     */
    @JvmStatic
    fun getLogDirName(): String = AppContext.getContext().packageName

    /**
     * No prefix is configured, so each WNS tracer keeps its own log file prefix.
     */
    @JvmStatic
    fun getLogFilePrefix(): String? = null

    @JvmStatic
    fun hasPermission(context: Context, permission: String): Boolean =
        context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
}
