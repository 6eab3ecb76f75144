package app.context2

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager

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
    fun hasPermission(context: Context, permission: String): Boolean =
        context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
}
