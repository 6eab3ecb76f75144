/*
 * Builds EvvivoVideoView instances for Hippy and routes script calls to them. Views are created
 * only when props are supplied, because the view reads its play options in its constructor.
 * Function calls from the script side map by name onto the view's play, pause, volume, mute and
 * release methods. The annotated prop setters only log.
 */
package com.lordaren.modular.component.evvivo.player.video

import android.content.Context
import android.view.View
import com.tencent.component.utils.LogUtil
import com.tencent.mtt.hippy.annotation.HippyController
import com.tencent.mtt.hippy.annotation.HippyControllerProps
import com.tencent.mtt.hippy.common.HippyArray
import com.tencent.mtt.hippy.common.HippyMap
import com.tencent.mtt.hippy.modules.Promise
import com.tencent.mtt.hippy.uimanager.HippyGroupController

/**
 * Registered under the component name EvvivoVideoView; playback commands arrive through
 * dispatchFunction.
 */
@HippyController(name = "EvvivoVideoView")
class EvvivoVideoViewController : HippyGroupController<EvvivoVideoView>() {
    override fun createViewImpl(context: Context?): View? {
        LogUtil.i(TAG, "createViewImpl")
        // Delegates with null props, so this overload always returns null.
        return createViewImpl(context, null)
    }

    override fun createViewImpl(context: Context?, props: HippyMap?): View? {
        LogUtil.i(TAG, "createViewImpl")
        if (context != null && props != null) {
            return EvvivoVideoView(context, props)
        }
        return null
    }

    override fun dispatchFunction(
        view: EvvivoVideoView?,
        functionName: String?,
        params: HippyArray?,
        promise: Promise
    ) {
        LogUtil.i(TAG, "dispatchFunction functionName = $functionName")
        // Unknown names fall through without effect, and calls on a null view are ignored.
        when (functionName) {
            "play" -> {
                view?.startPlay()
            }

            "setVoice" -> {
                // Expects the first parameter to be a map holding volume. For example, [{volume:
                // 0.5}] sets both channels to 0.5, while a missing map or key gives 0.0, which
                // silences the player.
                val map = params?.get(0) as HippyMap?
                val volume: Double = map?.getDouble("volume") ?: 0.0
                view?.setVolume(volume.toFloat())
            }

            "pause" -> {
                view?.pausePlay()
            }

            "mute" -> {
                view?.mutePlay()
            }
            "release" ->{
                view?.releasePlay()
            }
        }
    }

    /**
     * These prop setters only log. Changing the play, pause, mute or setVoice props after creation
     * does not reach the player, whose options are read once when the view is built.
     */
    @HippyControllerProps(name = "play", defaultType = HippyControllerProps.BOOLEAN, defaultBoolean = false)
    fun onPlayStart(karaVideoView: EvvivoVideoView, isListen: Boolean) {
        LogUtil.i(TAG, "onPlayStart")
    }

    @HippyControllerProps(name = "pause", defaultType = HippyControllerProps.BOOLEAN, defaultBoolean = false)
    fun onPlayPause(karaVideoView: EvvivoVideoView, isListen: Boolean) {
        LogUtil.i(TAG, "onPlayPause")
    }

    @HippyControllerProps(name = "onPlayStop", defaultType = HippyControllerProps.BOOLEAN, defaultBoolean = false)
    fun onPlayStop(karaVideoView: EvvivoVideoView, isListen: Boolean) {
        LogUtil.i(TAG, "onPlayStop")
    }

    @HippyControllerProps(
        name = "mute",
        defaultType = HippyControllerProps.BOOLEAN,
        defaultBoolean = false
    )
    fun onPlayMute(karaVideoView: EvvivoVideoView, isListen: Boolean) {
        LogUtil.i(TAG, "onPlayMute")
    }

    @HippyControllerProps(
        name = "setVoice",
        defaultType = HippyControllerProps.NUMBER,
        defaultNumber = 0.0
    )
    fun onSetVoice(karaVideoView: EvvivoVideoView, volume: Number) {
        LogUtil.i(TAG, "onSetVoice")
    }

    companion object {
        private const val TAG = "KaraVideoViewController"
    }
}
