/*
 * Forwards every Environment2 member to a replaceable backing implementation, which starts as
 * DefaultEnvironment, so callers keep one object while setEnvironment changes where device values,
 * preferences and background execution come from. It also adds helpers that wrap the saved
 * environment id, toasts, the base path and the signed-in account id.
 */
package app.env

import android.content.SharedPreferences
import login.LoginManager2

object EnvironmentDelegate : Environment2 {
    /**
     * Replaced only by setEnvironment; each override below reads it on every call, so a swap takes
     * effect for the calls that follow.
     */
    private var delegate: Environment2 = DefaultEnvironment()

    override val mac: String
        get() = delegate.mac
    override val androidId: String
        get() = delegate.androidId
    override val mnc: String
        get() = delegate.mnc
    override val versionCode: Int
        get() = delegate.versionCode
    override val versionName: String
        get() = delegate.versionName
    override val channel: String
        get() = delegate.channel
    override val osVersion: String
        get() = delegate.osVersion
    override val model: String
        get() = delegate.model

    override fun getiMei(): String {
        return delegate.getiMei()
    }

    override fun getiMsi(): String {
        return delegate.getiMsi()
    }

    override val networkType: Int
        get() = delegate.networkType
    override val platformId: Int
        get() = delegate.platformId
    override val processName: String
        get() = delegate.processName
    override val buildNumber: Int
        get() = delegate.buildNumber
    override val basePath: String
        get() = delegate.basePath

    override fun execute(runnable: Runnable) {
        delegate.execute(runnable)
    }

    override fun showToast(msg: String?) {
        delegate.showToast(msg)
    }

    override fun registerCallback(callback: Callback2) {
        delegate.registerCallback(callback)
    }

    override fun getWnsEnv(): Int {
        return delegate.getWnsEnv()
    }

    override fun setWnsEnv(id: Int) {
        delegate.setWnsEnv(id)
    }

    /**
     * The server environment chosen earlier, kept by setWnsEnv. A negative id means none was
     * saved.
     */
    fun hasSavedEnvironment(): Boolean {
        // With DefaultEnvironment, an id that was never set reads as -1 and gives false, while a
        // stored 0 counts as saved.
        return getWnsEnv() >= 0
    }

    fun getSavedEnvironmentId(): Int {
        return getWnsEnv()
    }

    fun saveEnvironmentId(id: Int) {
        setWnsEnv(id)
    }

    /**
     * Tells the user which server environment is in use.
     */
    fun setServerStatus(status: String) {
        showToast(status)
    }

    /** The server environment that uploads go to. */
    fun getEnvType(): Int = getWnsEnv()

    /** The signed-in account that uploads are made for; empty without one. */
    fun getAccountId(): String = LoginManager2.get().uidString

    /**
     * Same value as basePath, which DefaultEnvironment takes from the context's files directory.
     */
    fun getConfigDir(): String {
        return basePath
    }

    override fun isSupported(): Boolean {
        return delegate.isSupported()
    }

    override fun getPreferences(): SharedPreferences {
        return delegate.getPreferences()
    }

    /**
     * The new implementation also takes over execute, so later tasks go to its executor instead of
     * the default pool.
     */
    fun setEnvironment(env: Environment2) {
        delegate = env
    }
}
