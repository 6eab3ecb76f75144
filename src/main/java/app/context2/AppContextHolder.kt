package app.context2

import android.app.Application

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
}
