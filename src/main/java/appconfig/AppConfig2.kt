/*
 * A single instance whose getters read AppInfo and the http.agent property anew on each access,
 * giving "" where either is unknown.
 */
package appconfig

import appinfo.AppInfo

/**
 * The app's build facts as pages and reports read them.
 */
class AppConfig2 private constructor() {
    val qua: String
        get() = AppInfo.getQua() ?: ""

    val userAgent: String
        get() = System.getProperty("http.agent") ?: ""

    val isDebug: Boolean
        get() = AppInfo.isDebug()

    companion object {
        private val INSTANCE = AppConfig2()

        // get and getInstance return the same instance.
        @JvmStatic
        fun get(): AppConfig2 = INSTANCE

        @JvmStatic
        fun getInstance(): AppConfig2 = INSTANCE
    }
}
