/*
 * Hosts a Jalderel page inside a fragment. onCreate gets router info from the view model, and
 * onCreateView inflates the container, loading and error views. The page is attached once the view
 * model's page config is available. The view model's renderViewDelegator gets attach, pause,
 * resume and detach calls that follow the fragment lifecycle, and configuration changes and back
 * presses are passed on to the view model. A restore flag set in onCreate is read by
 * attachJalderel, so the restore notice is sent only after the render view is attached.
 */
package com.lordaren.aigc.android.component.knative.jalderel.container

import android.content.res.Configuration
import android.os.Bundle
import android.util.Size
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.tencent.kuikly.core.render.android.expand.KuiklyRenderViewDelegatorDelegate
import com.lordaren.aigc.android.component.knative.jalderel.lifecycle.JalderelLifecycleObserver
import com.lordaren.modular.component.framework.ui.BaseFragment
import app.deviceutil.DeviceUtils
import app.log.KnLog
import app.page.PageConfig
import jalderel.render.JalderelPageConfig
import com.lordaren.virtual.idol.android.R.id as IdRes
import com.lordaren.virtual.idol.android.R.layout as LayoutRes2
import cyrelin.FloatInfoQueue

class JalderelRenderFragment : BaseFragment(), KuiklyRenderViewDelegatorDelegate {
    /**
     * The view model is scoped to this fragment and resolved lazily through the getter below.
     */
    private val viewModelLazy = viewModels<JalderelRenderViewModel>()
    private val viewModel
        get() = viewModelLazy.value

    private lateinit var containerView : ViewGroup
    private lateinit var loadingView : View
    private lateinit var errorView : View

    private var pendingResume = false
    private var renderCore: PageConfig? = null

    /**
     * Until the content view reports itself created, tapping the error view closes the page
     * through finish().
     */
    private val errorClickListener = View.OnClickListener {
        KnLog.info(TAG, "[OnClickListener]")
        finish()
    }

    /**
     * Only the "onJalderelRenderContentViewCreated" event is acted on; null values and other event
     * names are ignored.
     */
    private val contentViewObserver =  Observer<Pair<String, String>?> {
        if (it == null) return@Observer
        when (it.first) {
            "onJalderelRenderContentViewCreated" -> onJalderelRenderContentViewCreated()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        KnLog.info(TAG, "[onCreate] Bundle: ${savedInstanceState != null}, hasResume: ${FloatInfoQueue.isActive()}")
        // Set only when restoring from saved state while FloatInfoQueue is inactive. The restore
        // notification is held back until attachJalderel has attached the render view.
        if (savedInstanceState != null && !FloatInfoQueue.isActive()) {
            pendingResume = true
        }

        // Defaults to true when there are no arguments or the key is absent.
        val retainInstance = arguments?.getBoolean("Params.retainInstance", true) ?: true
        KnLog.info(TAG, "[onCreate] retain: $retainInstance, $this")
        retainInstance.also(::setRetainInstance)

        // May be null, in which case no JalderelLifecycleObserver is registered.
        renderCore = viewModel.initRouterInfo(requireContext(), arguments)
        viewModel.reportEvent("kn_onCreate")
        renderCore?.let {
            lifecycle.addObserver(JalderelLifecycleObserver(it))
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        KnLog.info(TAG, "[onActivityCreated] Bundle: ${savedInstanceState != null}, hasResume: ${FloatInfoQueue.isActive()}")
        // Only logs here; the actual restore notice is sent from attachJalderel using
        // pendingResume.
        if (savedInstanceState != null && !FloatInfoQueue.isActive()) {
            KnLog.info(TAG, "[onActivityCreated] restore notice deferred to attachJalderel")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        KnLog.info(TAG, "[onCreateView] $this large: ${DeviceUtils.isTabletLayout(resources)}")
        return (inflater.inflate(LayoutRes2.knative_fragment_render, container, false) as ViewGroup).apply {
            containerView = requireViewById(IdRes.kk_frame_container)
            loadingView = requireViewById(IdRes.kk_view_loading)

            errorView = requireViewById<View>(IdRes.kk_view_error).apply {
                setOnClickListener((errorClickListener))
            }

            // observeForever is not tied to the view lifecycle and is removed only in onDestroy,
            // so events keep arriving between onDestroyView and onDestroy.
            viewModel.events.observeForever(contentViewObserver)

            // If a config is already held, for example by a retained view model, the page attaches
            // immediately. Otherwise it waits for the LiveData, skips null emissions and calls
            // attachJalderel for each non-null one.
            viewModel.pageConfigLiveData.value?.let {
                attachJalderel(it)
            } ?: run {
                viewModel.pageConfigLiveData.observe(viewLifecycleOwner) {
                    it?.let(::attachJalderel)
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        KnLog.info(TAG, "[onPause] $this")
        viewModel.renderViewDelegator.onPause()
    }

    override fun onResume() {
        super.onResume()
        KnLog.info(TAG, "[onResume] $this")
        viewModel.renderViewDelegator.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        KnLog.info(TAG, "[onDestroy] $this")
        viewModel.renderViewDelegator.onDetach()
        viewModel.events.removeObserver(contentViewObserver)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        KnLog.info(TAG, "[onDestroyView] $this")
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        KnLog.info(TAG, "[onConfigChanged] large: ${DeviceUtils.isTabletLayout(resources)}, orientation:${newConfig.orientation}, config:$newConfig")
        // Only the first child is resized to the current window size; an empty container skips the
        // resize.
        containerView.getChildAt(0)?.apply {
            layoutParams.apply {
                DeviceUtils.getWindowSize(requireContext()).also {
                    width = it.width
                    height = it.height
                }
            }
            requestLayout()
        }
        viewModel.notifyConfigChanged(requireContext(), newConfig)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                viewModel.notifyBackPressed()
                // Returning false reports the back key as not consumed, after the view model has
                // been told.
                false
            }
            else ->  super.onKeyDown(keyCode, event)
        }
    }

    override fun onJalderelRenderContentViewCreated() {
        KnLog.info(TAG, "[onJalderelRenderContentViewCreated]")
        // Once content exists, the error view is hidden and its listener is dropped, so later taps
        // no longer finish the page.
        errorView.isVisible = false
        errorView.setOnClickListener(null)
    }

    /**
     * Always reports an empty page id.
     */
    override fun pageId() = ""

    /**
     * Attaches the Jalderel page to the container view.
     */
    private fun attachJalderel(it: JalderelPageConfig) {
        KnLog.info(TAG, "[attachJalderel]")

        // Window size comes from the hosting activity and is passed to onAttach as the initial
        // render size.
        val winSize = DeviceUtils.getWindowSize(requireActivity())

        viewModel.renderViewDelegator.apply {
            onAttach(containerView,
                it.codePath,
                viewModel.getPageNameOrDefault(),
                viewModel.buildExtraParams(requireActivity()),
                Size(winSize.width, winSize.height))
        }

        // 检查是否需要触发从“Bundle状态”拉起 Activity 的恢复逻辑
        if (pendingResume) {
            // Cleared before notifying, so a later attachJalderel call from another config
            // emission does not send a second restore notice.
            pendingResume = false
            viewModel.notifyRestoreInstanceState()
        }
    }

    companion object {
        private const val TAG : String = "JalderelRenderFragment"
    }
}
