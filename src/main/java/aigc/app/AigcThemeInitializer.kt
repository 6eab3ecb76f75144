/*
 * Registers a channel provider backed by AppInfo's channel id with FlavorChecker, then logs which
 * AIGC theme the flavor selects.
 */
package aigc.app

import appinfo.AppInfo
import com.tencent.component.utils.LogUtil
import platform.flavor.ChannelProvider
import platform.flavor.FlavorChecker

object AigcThemeInitializer {

    fun initTheme() {
        FlavorChecker.setProvider(object : ChannelProvider {
            override fun getChannelName() = AppInfo.getChannelId()
        })
        // Either flavor counts as foreign; every other channel gets the internal theme log.
        if (FlavorChecker.isAmgp || FlavorChecker.isQmgp) {
            LogUtil.i("AIGCApplication", "theme = Theme_AIGC_Foreign")
        } else {
            LogUtil.i("AIGCApplication", "channel = Theme_AIGC_Internal")
        }
    }
}
