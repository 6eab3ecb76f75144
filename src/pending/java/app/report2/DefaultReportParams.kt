/*
 * Fills a shared report parameter map with a region, taken from the user's registration region or
 * from a locally saved fallback.
 */
package app.report2

import app.core.AppContextHolder
import com.tencent.component.utils.LogUtil
import com.lordaren.aigc.android.component.service.login.IBasicUserInfoRepository
import com.lordaren.modular.common.base.util.StringUtils2

object DefaultReportParams {
    /**
     * buildParams returns this same map, so each call overwrites only "region" and every caller
     * sees every change.
     */
    val params = mutableMapOf<String, String>()

    fun buildParams(): MutableMap<String, String> {
        val repo = IBasicUserInfoRepository.locator.repository
        // Without a region on the user info, fall back to the region saved at registration
        val region = if (StringUtils2.isEmpty(repo.userInfo().value?.userRegisterRegion)) {
            // A missing preference gives "default".
            AppContextHolder.getSharedPreferences("user_config_language", 0)
                .getString("user_config_register_region", "default") ?: ""
        } else {
            LogUtil.i(
                "DefaultReportParams",
                "region:${IBasicUserInfoRepository.locator.repository.userInfo().value?.userRegisterRegion}"
            )
            // The region is read again here, and if it is null by now, "default" is used.
            IBasicUserInfoRepository.locator.repository.userInfo().value?.userRegisterRegion
                ?: "default"
        }
        params["region"] = region
        return params
    }
}
