package hippyconfig

import bridge2.EvvivoApiRegistry
import com.tencent.mtt.hippy.HippyAPIProvider
import container.HippyConfig
import container.HippyConfigImpl
import provider.Provider2

/**
 * The app's Evvivo container settings (task component-evvivo): besides the loader's own modules,
 * every engine gets what the app's evvivo bridge registry provides (the app's module maps and its
 * player views).
 */
class EvvivoConfigProvider : Provider2<HippyConfig> {
    override fun get(): HippyConfig = object : HippyConfigImpl() {
        override fun getApiProviders(): List<HippyAPIProvider> =
            super.getApiProviders() + EvvivoApiRegistry().getApiProviders()
    }
}
