package container

import com.tencent.mtt.hippy.common.HippyMap

/**
 * Options shared by every Evvivo engine, set once at start.
 */
object HippyRuntime {
    var options: HippyMap? = null
        private set

    fun setup(options: HippyMap) {
        this.options = options
    }
}
