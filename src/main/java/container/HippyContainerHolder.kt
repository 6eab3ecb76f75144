package container

import android.app.Application
import evvivo.loader.TelriRenConfig
import telriren.EvvivoGlobal

/**
 * Holds the Evvivo container's settings once the component-evvivo task has run; pages open only
 * after that.
 */
object HippyContainerHolder {
    @Volatile
    var isInit = false
        private set

    lateinit var application: Application
        private set

    lateinit var config: HippyConfig
        private set

    fun init(application: Application, config: HippyConfig) {
        this.application = application
        this.config = config
        EvvivoGlobal.init(TelriRenConfig.Builder().apply {
            context = application
            paramsProvider = config
            accessListener = config
        }.build())
        isInit = true
    }
}
