/*
 * Provides the fallback Environment2, where most device and build values are fixed zeros or empty
 * strings, while the file path, toasts and preferences come from the context in AppContext. One
 * environment id is kept in the default shared preferences under a single key. Background work
 * runs on a thread pool that is built on the first execute call and then reused.
 */
package app.env

import android.content.SharedPreferences
import android.preference.PreferenceManager
import android.widget.Toast
import app.context2.AppContext
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

class DefaultEnvironment : Environment2 {
    companion object {
    }

    override val versionCode: Int
        get() = 0
    override val versionName: String
        get() = ""
    override val mac: String
        get() = ""
    override val androidId: String
        get() = ""

    /**
     * Assigned only by initExecutor, which runs through execute; because it is lateinit, reading
     * it before the first execute call throws.
     */
    lateinit var mExecute: ThreadPoolExecutor
    val initialized = AtomicBoolean(false)

    override val mnc: String
        get() = ""
    override val channel: String
        get() = ""
    override val osVersion: String
        get() = ""
    override val model: String
        get() = ""

    override fun getiMei(): String {
        return ""
    }

    override fun getiMsi(): String {
        return ""
    }

    override val platformId: Int
        get() = 0
    override val buildNumber: Int
        get() = 0
    override val basePath: String
        get() = AppContext.getContext().filesDir.path
    override val processName: String
        get() = ""


    override fun showToast(msg: String?) {
        Toast.makeText(AppContext.getContext(), msg, Toast.LENGTH_LONG).show()
    }

    override fun registerCallback(callback: Callback2) {
    }

    /**
     * Reads the value stored by setWnsEnv from the default shared preferences. Returns -1 if it was
     * never set.
     */
    override fun getWnsEnv(): Int {
        return getPreferences().getInt("KEY_WNS_ENV", -1)
    }

    override fun setWnsEnv(id: Int) {
        // apply writes in the background, so a getWnsEnv right after this already sees the new id
        // from memory.
        getPreferences().edit().putInt("KEY_WNS_ENV", id).apply()
    }

    override fun isSupported(): Boolean {
        return true
    }

    override fun getPreferences(): SharedPreferences {
        return PreferenceManager.getDefaultSharedPreferences(AppContext.getContext())
    }

    @Synchronized
    override fun execute(runnable: Runnable) {
        // The pool is created lazily on the first submitted task.
        if (initialized.compareAndSet(false, true)) {
            initExecutor()
        }
        mExecute.execute(runnable)
    }

    fun initExecutor() {
        val availableProcessors = Runtime.getRuntime().availableProcessors()
        println(availableProcessors)
        // Two core threads, at most processors plus one, extra idle threads ended after 3 seconds,
        // and a queue of 3. With 4 processors, 2 tasks run, 3 wait, then 3 more threads start, so
        // 8 tasks fit; a ninth makes DiscardOldestPolicy silently drop the oldest waiting task.
        mExecute = ThreadPoolExecutor(
            2,
            availableProcessors + 1,
            3,
            TimeUnit.SECONDS,
            LinkedBlockingQueue(3),
            Executors.defaultThreadFactory(),
            ThreadPoolExecutor.DiscardOldestPolicy()
        )
    }
}
