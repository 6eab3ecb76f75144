/*
 * attach stores the host, builds engine params from the container config and starts the engine.
 * Its init callback reports the engine, then either reports a failure or calls loadPage, whose
 * load callback stores the root view and reports success or failure. release destroys the module
 * before the engine and clears both. reload needs an earlier attach, since it reuses the stored
 * host. Without an engine, pause and resume do nothing, and handleBackPress and sendEvent return
 * false.
 */
package com.lordaren.modular.common.telriren.business

import android.content.Context
import com.tencent.component.utils.LogUtil
import com.tencent.mtt.hippy.HippyEngine
import com.tencent.mtt.hippy.HippyRootView
import com.tencent.mtt.hippy.common.HippyMap
import com.lordaren.modular.common.telriren.EvvivoBusinessBundleInfo
import com.lordaren.modular.common.telriren.util.EvvivoHelper
import container.HippyContainerHolder
import evvivo.ProjectVersionListener
import evvivo.PromiseHandler

/**
 * Runs one Evvivo page: creates its engine with the container's params, loads the page named by
 * the bundle info into a root view and reports each step to the listener.
 */
class EvvivoRootViewController(
    private val context: Context,
    private val bundleInfo: EvvivoBusinessBundleInfo,
    private val viewCreateListener: EvvivoViewCreateListener,
    private val versionListener: ProjectVersionListener,
) {
    private var engine: HippyEngine? = null
    private var rootView: HippyRootView? = null
    private var promiseHandler: PromiseHandler? = null

    /**
     * Starts the engine for the host that answers the page's requests.
     */
    fun attach(host: PromiseHandler) {
        promiseHandler = host
        val params = HippyContainerHolder.config.createEngineParams(bundleInfo)
        params.context = context
        val engine = HippyEngine.create(params)
        // The engine is stored before init finishes, so release, pause and sendEvent can reach it
        // while it is still starting.
        this.engine = engine
        engine.initEngine { status, msg ->
            LogUtil.i(TAG, "initEngine ${bundleInfo.projectName}: $status $msg")
            // This is reported for every status and before the view result, so a listener can
            // register with the engine id even when init fails.
            viewCreateListener.onEvvivoEngineCreated(status, engine.engineId)
            if (status != HippyEngine.EngineInitStatus.STATUS_OK) {
                viewCreateListener.onEvvivoViewCreateResult(
                    EvvivoViewCreateListener.EvvivoViewCreateResult.STATUS_ENGINE_INIT_FAIL, null)
            } else {
                loadPage(engine)
            }
        }
    }

    private fun loadPage(engine: HippyEngine) {
        val loadParams = HippyEngine.ModuleLoadParams().apply {
            context = this@EvvivoRootViewController.context
            componentName = bundleInfo.projectName
            // Without a downloaded bundle the page loads from the engine's own copy.
            jsFilePath = EvvivoHelper.getLocalBundlePath(bundleInfo.projectName).ifEmpty { null }
            jsParams = bundleInfo.params
        }
        engine.loadModule(loadParams) { status, msg, root ->
            LogUtil.i(TAG, "loadModule ${bundleInfo.projectName}: $status $msg")
            if (status == HippyEngine.ModuleLoadStatus.STATUS_OK && root != null) {
                rootView = root
                // The project version is reported only after the page has loaded with a root view.
                versionListener.notifyProjectVersion(bundleInfo.projectName, bundleInfo.version)
                viewCreateListener.onEvvivoViewCreateResult(
                    EvvivoViewCreateListener.EvvivoViewCreateResult.STATUS_SUCCESS, root)
            } else {
                viewCreateListener.onEvvivoViewCreateResult(
                    EvvivoViewCreateListener.EvvivoViewCreateResult.STATUS_LOAD_MODULE_FAIL, null)
            }
        }
    }

    fun release() {
        // The module is destroyed while the engine still exists, since destroyModule is called on
        // the engine. With no engine, this step is skipped.
        rootView?.let { engine?.destroyModule(it) }
        rootView = null
        engine?.destroyEngine()
        engine = null
    }

    fun pause() {
        engine?.onEnginePause()
    }

    fun resume() {
        engine?.onEngineResume()
    }

    fun reload() {
        // Without an earlier attach there is no stored host, so reload does nothing.
        val host = promiseHandler ?: return
        release()
        attach(host)
    }

    fun getProjectName(): String = bundleInfo.projectName

    fun handleBackPress(invokeDefaultBackPress: HippyEngine.BackPressHandler): Boolean =
        engine?.onBackPressed(invokeDefaultBackPress) ?: false

    fun sendEvent(eventName: String, data: HippyMap?): Boolean {
        // This returns false when no engine exists, for example before attach or after release.
        val engine = engine ?: return false
        engine.sendEvent(eventName, data)
        return true
    }

    companion object {
        private const val TAG = "EvvivoRootViewController"
    }
}
