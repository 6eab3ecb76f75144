/*
 * Single-method callback that delivers bundle info, which may be null.
 */
package evvivo

import com.lordaren.modular.common.telriren.EvvivoBusinessBundleInfo

interface BusinessBundleCallback {
    fun onBundleInfo(evvivoBusinessBundleInfo: EvvivoBusinessBundleInfo?)
}
