/*
 * Returns a device performance score through a three-step lookup. It tries the in-memory
 * cachedScore first, then the "bench_mark_score" preference, then the device info score.
 */
package app.benchmark

import app.context2.AppContext
import com.tencent.component.utils.LogUtil
import com.lordaren.modular.component.service.privacy.IPrivacyService
import device.DeviceInfoProvider
import privacy.PrivacyManager

object BenchMarkManager {
    /**
     * -1 means "not loaded yet"; any other value skips the preference read.
     */
    @JvmField
    var cachedScore = -1

    fun getScore(): Int {
        var score  = cachedScore
        if (score == -1) {
            score = readCachedScore()
            score = if (score != -1) {
                cachedScore = score
                score
            } else {
                logDeviceScore()
                // This fallback is never written to cachedScore. Each call therefore repeats the
                // preference read and the device lookup until a score is stored, and a null device
                // info or score gives 0.
                DeviceInfoProvider.getDeviceInfo(AppContext.getContext())?.score?.toInt() ?: 0
            }
        }
        LogUtil.i("BenchMarkManager", "getBenchMarkCompositeScore->$score")

        return score
    }

    fun readCachedScore(): Int {
        val sp = PreferenceHelperHolder.getInstance().getDefaultPreferences()
        return sp.getInt("bench_mark_score", -1)
    }

    fun logDeviceScore() {
        val model = PrivacyManager.getInstance().getPrivateInfo(IPrivacyService.PrivateInfoType.MODEL)
        LogUtil.i("BenchMarkManager", "reqGetDeviceScore->model=$model")
    }
}
