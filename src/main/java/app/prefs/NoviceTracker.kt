/*
 * Decides whether the user is still new by comparing the current time with a first-install time
 * kept in a preference. That time is written the first time this object is accessed while the
 * stored value is still 0.
 */
package app.prefs

import com.tencent.component.utils.LogUtil
import app.download.createPref

object NoviceTracker {
    private val firstInstallTimeStore = createPref("firstInstallTime", 0L)
    var firstInstallTime by firstInstallTimeStore

    private val lastUseRadioTimeStore = createPref("lastUseRadioTime", 0L)
    private var lastUseRadioTime by lastUseRadioTimeStore

    private var sessionFlag: Boolean = false

    init {
        // 0L is the createPref default, so it means no time has been stored yet; once a time is
        // written, later runs keep it.
        if (firstInstallTime == 0L) {
            firstInstallTime = System.currentTimeMillis()
        }
    }

    fun isNovice(): Boolean {
        LogUtil.i("isNovice", "currentTimeMillis = ${System.currentTimeMillis()},firstInstallTime = $firstInstallTime")
        // The window is 5 days: 5*24*60*60*1000 = 432,000,000 ms, which fits in an Int. For
        // example, installing 4 days ago gives 345,600,000 < 432,000,000, so the result is true.
        return System.currentTimeMillis() - firstInstallTime < 5 * 24 * 60 * 60 * 1000
    }

    fun setSessionFlag(t: Boolean) {
        sessionFlag = t
    }
}
