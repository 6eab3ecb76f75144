/*
 * Declares the device, build, storage, preference and background-execution services that the rest
 * of the app reads through one interface; only networkType has a default (0), so an implementation
 * must supply every other member.
 */
package app.env

import android.content.SharedPreferences

interface Environment2 {

    val versionCode: Int
    val versionName: String
    val mac: String
    val androidId: String
    val mnc: String
    val channel: String
    val osVersion: String
    val model: String
    fun getiMei(): String
    fun getiMsi(): String
    val networkType: Int
        get() = 0

    val platformId: Int
    val buildNumber: Int

    /**
     * Folder of the app's own files, such as the debug server settings.
     */
    val basePath: String
    val processName: String

    fun execute(runnable: Runnable)
    fun showToast(msg: String?)

    fun registerCallback(callback: Callback2)
    fun setWnsEnv(id: Int)

    fun getWnsEnv(): Int

    fun isSupported(): Boolean

    fun getPreferences(): SharedPreferences
}
