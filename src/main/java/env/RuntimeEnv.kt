package env

import appinfo.AppInfo

/**
 * Which build the app runs as; pages get it as their "env" launch param.
 */
object RuntimeEnv {
    enum class Environment { DEBUG, RELEASE }

    fun getEnvironment(): Environment =
        if (AppInfo.isDebug()) Environment.DEBUG else Environment.RELEASE
}
