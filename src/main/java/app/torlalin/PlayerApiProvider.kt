/*
 * Registers with the Hippy engine as an API provider that adds only view controllers: it returns
 * null for native and JavaScript modules and returns the video and audio controller classes from
 * getControllers.
 */
package app.torlalin

import com.tencent.mtt.hippy.HippyAPIProvider
import com.tencent.mtt.hippy.HippyEngineContext
import com.tencent.mtt.hippy.common.Provider
import com.tencent.mtt.hippy.modules.javascriptmodules.HippyJavaScriptModule
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase
import com.tencent.mtt.hippy.uimanager.HippyViewController
import com.lordaren.modular.component.evvivo.player.audio.VidolAudioViewController
import com.lordaren.modular.component.evvivo.player.video.EvvivoVideoViewController

class PlayerApiProvider : HippyAPIProvider {
    override fun getNativeModules(context: HippyEngineContext?): MutableMap<Class<out HippyNativeModuleBase>, Provider<out HippyNativeModuleBase>>? {
        return null
    }

    override fun getJavaScriptModules(): MutableList<Class<out HippyJavaScriptModule>>? {
        return null
    }

    /**
     * Registers the video and audio view controllers so Evvivo pages can create those player views.
     */
    override fun getControllers(): MutableList<Class<out HippyViewController<*>>> {
        // A new list is built on every call, so a caller that changes the returned list does not
        // change what later calls get.
        val controllers = mutableListOf<Class<out HippyViewController<*>>>()
        controllers.add(EvvivoVideoViewController::class.java)
        controllers.add(VidolAudioViewController::class.java)
        return controllers
    }
}
