package evvivo.loader

import android.content.Context
import hippyconfig.BundleConfig
import hippyconfig.DebugConfig
import hippyconfig.EngineConfig
import hippyconfig.ResourceConfig

/**
 * Every field is nullable or has a default, so a config can be created before any field is set.
 */
open class TelriRenConfig {
    var context: Context? = null
    var paramsProvider: EngineParamsProvider? = null
    var accessListener: EngineConfig? = null
    var dataListener: BundleConfig? = null
    var pageListener: DebugConfig? = null
    var reportListener: ResourceConfig? = null
    var performanceObserver: PerformanceReportObserver? = null
    var reportCallback: PerformanceReportListener? = null
    var viewCreateCallback: ViewCreateCallback? = null
    var bundleName: String? = null
    var loaderVersion: Int = 0
    var tag: String = "telriren"
    var savePath: String = ""
    var evvivoVersionName: String = ""

    /**
     * Builder is itself a TelriRenConfig: fields are set on it directly, and build() returns
     * the same instance rather than a copy.
     */
    class Builder: TelriRenConfig() {
        fun build(): TelriRenConfig {
            return this
        }
    }
}
