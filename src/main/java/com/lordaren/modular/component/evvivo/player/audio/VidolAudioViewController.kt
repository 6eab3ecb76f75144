/*
 * Maps Hippy props and function calls onto VidolAudioView. A view is created only when both a
 * context and a prop map are given, and the map is applied during construction. Each prop setter
 * calls its view action without reading the value passed in. dispatchFunction handles the same
 * actions by name, and its play call also loads new props.
 */
package com.lordaren.modular.component.evvivo.player.audio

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
 * Registered under this name, which the Evvivo side uses to create the view.
 */
@HippyController(name = "VidolAudioView")
class VidolAudioViewController : HippyGroupController<VidolAudioView>() {
    /**
     * Passes a null map, so this overload returns null and creates no view.
     */
    override fun createViewImpl(context :Context):View?{
        LogUtil.i(TAG, "createViewImpl")
        return createViewImpl(context, null)
    }

    override fun createViewImpl(context: Context?, evvivoMap: HippyMap?): View? {
        LogUtil.i(TAG, "createViewImpl")
        var playerView: VidolAudioView? = null
        // A null context or a null prop map gives a null view.
        if(context != null && evvivoMap != null ){
            playerView = VidolAudioView(context, evvivoMap)
        }
        return playerView
    }

    /**
     * The boolean is not read, so any update of this prop calls startPlay with the current props.
     */
    @HippyControllerProps(name = "play", defaultType = HippyControllerProps.BOOLEAN, defaultBoolean = false)
    fun onPlayStart(karaVideoView: VidolAudioView, isListen: Boolean) {
        LogUtil.i(TAG, "onPlayStart")
        karaVideoView.startPlay()
    }

    @HippyControllerProps(name = "pause", defaultType = HippyControllerProps.BOOLEAN, defaultBoolean = false)
    fun onPlayPause(karaVideoView: VidolAudioView, isListen: Boolean) {
        LogUtil.i(TAG, "onPlayPause")
        karaVideoView.pausePlay()
    }

    @HippyControllerProps(name = "mute", defaultType = HippyControllerProps.BOOLEAN, defaultBoolean = false)
    fun onPlayMute(karaVideoView: VidolAudioView, isListen: Boolean) {
        LogUtil.i(TAG, "onPlayMute")
        karaVideoView.mutePlay()
    }

    /**
     * The value is ignored here too, and stopPlay stops the shared player.
     */
    @HippyControllerProps(name = "onPlayStop", defaultType = HippyControllerProps.BOOLEAN, defaultBoolean = false)
    fun onPlayStop(karaVideoView: VidolAudioView, isListen: Boolean) {
        LogUtil.i(TAG, "onPlayStop")
        karaVideoView.stopPlay()
    }

    /**
     * Defaults to 0.0 and is converted to Float before reaching AudioPlayer.
     */
    @HippyControllerProps(name = "setVoice", defaultType = HippyControllerProps.NUMBER, defaultNumber = 0.0)
    fun onSetVoice(karaVideoView: VidolAudioView, volume: Number) {
        LogUtil.i(TAG, "onSetVoice")
        karaVideoView.setVolume(volume.toFloat())
    }

    /**
     * Forwards with a null promise, and no branch below uses the promise.
     */
    override fun dispatchFunction(view: VidolAudioView?, functionName: String?, params: HippyArray?) {
        dispatchFunction(view, functionName, params, null)
    }

    override fun dispatchFunction(evvivoAudioView: VidolAudioView?, functionName: String?, data: HippyArray?, promise: Promise?) {
        LogUtil.i(TAG, "dispatchFunction functionName = $functionName")
        functionName?.let {
            // A null functionName does nothing, and unknown names fall into the empty else branch.
            when (it) {
            "play" -> {
                if (evvivoAudioView != null) {
                    // The first argument must be a map whose "data" entry is itself a map. A
                    // missing argument or entry is ignored.
                    val param = data?.get(0) as? HippyMap
                    val playData = param?.get("data") as? HippyMap
                    if (playData != null) {
                        evvivoAudioView.startPlay(playData)
                    }
                }
            }
            "pause" -> {
                evvivoAudioView?.pausePlay()
            }
            "mute" -> {
                evvivoAudioView?.mutePlay()
            }
            "release" -> {
                // release stops the shared player in the same way as stopPlay.
                evvivoAudioView?.releasePlay()
            }
            "setVoice" -> {
                // Volume is read with getDouble, and a missing map or argument gives 0.
                val voiceEvvivoMap = data?.get(0) as HippyMap?
                val volume: Number = voiceEvvivoMap?.getDouble("volume") ?: 0
                // Example: the argument [{volume: 0.5}] sets 0.5f. A first argument that is not a
                // map throws ClassCastException at the cast above.
                evvivoAudioView?.setVolume(volume.toFloat())
            }
            else -> {

            }
        } }
    }

    /**
     * Only logs after the default handling, as onAfterUpdateProps does below.
     */
    override fun updateExtra(view: View, `object`: Any?) {
        super.updateExtra(view, `object`)
        LogUtil.i(TAG, "updateExtra")
    }

    override fun onAfterUpdateProps(v: VidolAudioView) {
        super.onAfterUpdateProps(v)
        LogUtil.i(TAG, "onAfterUpdateProps")
    }

    companion object {
        private const val TAG = "VidolAudioViewController"
    }
}
