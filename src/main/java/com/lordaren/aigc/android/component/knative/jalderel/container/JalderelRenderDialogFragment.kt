/*
 * Shows a page as a bottom-sheet style dialog and hosts its render view inside a frame container.
 * The companion entry points size the dialog from the page's container config, pack the page info
 * or URL into fragment arguments, and show it under a tag built from the page name. In onCreate
 * the view model rebuilds the router info from those arguments. The render view is attached once
 * the view model has a page config and detached in onDestroy. Lifecycle, configuration, back-key
 * and picture-in-picture events are forwarded to the view model or the render delegator, and show
 * and dismiss are published as LiveData events.
 */
package com.lordaren.aigc.android.component.knative.jalderel.container

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.tencent.kuikly.core.render.android.expand.KuiklyRenderViewDelegatorDelegate
import com.lordaren.aigc.android.component.knative.extension.GsonProvider
import com.lordaren.aigc.android.component.knative.jalderel.lifecycle.JalderelLifecycleObserver
import com.lordaren.mlive.mui.hostingdialog.BaseDialogFragment

import app.page.DialogDismissEvent
import app.page.DialogDisplayEvent
import app.page.PageConfig
import app.page.toAnimStyle as resolveAnimStyle
import app.page.resolveStyle
import app.page.toGravity as resolveGravity
import app.page.toHWeight as resolveHWeight
import app.page.getStatusLightMode as resolveStatusLight
import app.page.toWWeight as resolveWWeight
import app.page.isDimBehind

import app.deviceutil.DeviceUtils
import app.log.KnLog
import jalderel.bridge.JalderelNativeManager
import jalderel.render.JalderelPageConfig
import util.isLandscape
import util.isPortrait
import cyrelin.FloatInfoQueue

import com.lordaren.virtual.idol.android.R.id as IdRes
import com.lordaren.virtual.idol.android.R.layout as LayoutRes2
import com.lordaren.virtual.idol.android.R.style as StyleRes

/**
 * Serves as its own dialog key listener and as the render delegator's callback target, which is
 * how onJalderelRenderContentViewCreated gets called.
 */
class JalderelRenderDialogFragment : BaseDialogFragment(), KuiklyRenderViewDelegatorDelegate, DialogInterface.OnKeyListener {

    companion object {
        @JvmStatic
        fun calculateHeight(context: Context, container: PageConfig.ContainerConfig): Int {
            // Metrics come from the picture-in-picture-aware helper, so the fraction is applied to
            // the area the dialog can actually use.
            val metrics: DisplayMetrics = DeviceUtils.getPipAwareMetrics(context)
            val isTabletLayout = DeviceUtils.isTabletLayout(context.resources)
            var heightWeight = container.resolveHWeight()
            // On a tablet layout the fold weight is used whatever the orientation. On a phone in
            // landscape, hWeightLand replaces the resolved weight only when it is non-null.
            if (isTabletLayout) { // 大屏
                heightWeight = container.foldHWeight
            } else if (!context.isPortrait()) { // 横屏
                heightWeight = container.hWeightLand ?: heightWeight
            }
            // A weight of exactly 1 gives MATCH_PARENT instead of a pixel count. For example, 0.6
            // with heightPixels 2000 gives 1200.
            return if (heightWeight == 1f) ViewGroup.LayoutParams.MATCH_PARENT else (heightWeight * metrics.heightPixels).toInt()
        }

        @JvmStatic
        fun calculateWidth(context: Context, container: PageConfig.ContainerConfig): Int {
            val metrics: DisplayMetrics = DeviceUtils.getPipAwareMetrics(context)
            var widthWeight = container.resolveWWeight()
            val isTabletLayout = DeviceUtils.isTabletLayout(context.resources)
            // Same rules as calculateHeight, using the width weights. For example, 0.5 with
            // widthPixels 1080 gives 540, and 1 gives MATCH_PARENT.
            if (isTabletLayout) { // 大屏
                widthWeight = container.foldWWeight
            } else if (!context.isPortrait()) { // 横屏
                widthWeight = container.wWeightLand ?: widthWeight
            }
            return if (widthWeight == 1f) ViewGroup.LayoutParams.MATCH_PARENT else (widthWeight * metrics.widthPixels).toInt()
        }

        /**
         * 创建默认的Builder
         */
        fun createDefaultBuilder(context: Context): BaseDialogFragment.Builder {
            // Base settings for every instance: no title, full width, dimmed, cancelable by back
            // or an outside touch, top corners rounded. configDialog later overrides size, theme,
            // dim, animation and gravity.
            val builder = BaseDialogFragment.Builder()
            builder.setStyle(DialogFragment.STYLE_NO_TITLE)
                .setTheme(StyleRes.JalderelBottomSheetStyle)
                .setBackgroundColor(0x00000000)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setDimEnabled(true)
                .setAlpha(1f)
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .setCornerRadii(30f, 30f, 0f, 0f)
            return builder
        }

        /**
         * 显示弹框页面，通过PageConfig对象
         */
        @JvmStatic
        fun showWithInfo(context: Activity, info: PageConfig): JalderelRenderDialogFragment? {
            // A finishing or destroyed activity cannot safely commit a fragment transaction, so
            // null is returned and nothing is shown.
            if (context.isFinishing || context.isDestroyed) {
                KnLog.info("RenderFragment", "invalid activity status.")
                return null
            }
            // Only a FragmentActivity has the support FragmentManager needed here; any other
            // Activity also gets null.
            if (context is FragmentActivity) {
                val fragment = JalderelRenderDialogFragment()
                val bundle = Bundle()
                // The info is serialized before configDialog fills in its -1 padding fields, so
                // the arguments carry the values as passed in.
                val json = try {
                    GsonProvider.gsonNoSerializeNulls.toJson(info)
                } catch (e: Exception) {
                    KnLog.errorWithThrowable("JSON", "toJson failed!", e)
                    null
                }
                // A failed serialization still stores an empty string under the key, so onCreate
                // always finds the key present.
                bundle.putString("Key.JalderelRouterInfo", json ?: "")
                bundle.putBoolean("Params.dismissTurnLand", false)
                fragment.arguments = bundle
                // newBuilder returns the default builder, and configDialog then overwrites its
                // size and style from the info before applyTo copies everything onto the fragment.
                val builder = fragment.newBuilder(context)
                fragment.configDialog(context, builder, info)
                val fragmentManager: FragmentManager = context.supportFragmentManager
                // Runs any queued transactions first, so this show is ordered after them.
                fragmentManager.executePendingTransactions()
                builder.applyTo(fragment).show(fragmentManager, buildTag(info.pageName))
                return fragment
            }
            return null
        }

        /**
         * 显示弹框页面，通过页面链接
         */
        @JvmStatic
        fun showWithUrl(context: Activity, pageUrl: String): JalderelRenderDialogFragment? {
            if (context.isFinishing || context.isDestroyed) {
                KnLog.info("RenderFragment", "invalid activity status.")
                return null
            }
            if (context is FragmentActivity) {
                val fragment = JalderelRenderDialogFragment()
                val bundle = Bundle()
                // Only the raw URL goes into the arguments. The view model resolves it in
                // onCreate, while the parse below is used only for sizing and the tag.
                bundle.putString("Key.JalderelRouterUrl", pageUrl)
                bundle.putBoolean("Params.dismissTurnLand", false)
                fragment.arguments = bundle
                // info may be null here. configDialog then uses default sizes and the tag becomes
                // "Jalderel-null".
                val info = JalderelNativeManager.parseRouterUrl(pageUrl)
                val builder = fragment.newBuilder(context)
                fragment.configDialog(context, builder, info)
                val fragmentManager: FragmentManager = context.supportFragmentManager
                fragmentManager.executePendingTransactions()
                builder.applyTo(fragment).show(fragmentManager, buildTag(info?.pageName))
                return fragment
            }
            return null
        }

        @JvmStatic
        fun buildTag(page: String?): String {
            // For example, "home" gives "Jalderel-home".
            return "Jalderel-$page"
        }
    }

    // 路由信息
    private var routerInfo: PageConfig? = null

    /**
     * Read from the arguments in onCreate. Both show methods here store false, so the landscape
     * dismiss in onConfigurationChanged runs only for callers that put true.
     */
    private var dismissTurnLand = false

    private lateinit var frameContainer: ViewGroup

    private lateinit var loadingView: View

    private lateinit var errorView: View

    // 缓存的View
    private var cachedViews: MutableMap<Int, View> = mutableMapOf()

    /**
     * Scoped to this fragment, so the render delegator and page config it holds live as long as
     * the fragment instance.
     */
    private val viewModel: JalderelRenderViewModel by viewModels()

    private val dismissLiveData = MutableLiveData<DialogDismissEvent>()

    /**
     * Read-only view of the dismiss events posted from onDismiss. Observers receive them through
     * postValue, so delivery happens later on the main thread.
     */
    val dismissData: LiveData<DialogDismissEvent> = dismissLiveData

    private val renderLiveData = MutableLiveData<DialogDisplayEvent>()

    /**
     * Read-only view of the display event posted once in onCreate with the page name.
     */
    val renderData: LiveData<DialogDisplayEvent> = renderLiveData

    /**
     * Kept as a field so the same listener instance is set in createView and can be cleared in
     * onJalderelRenderContentViewCreated.
     */
    private val errorClickListener = View.OnClickListener { onErrorClick(it) }

    private fun onErrorClick(view: View) {
        KnLog.info("RenderFragment", "[OnClickListener]")
        dismiss()
    }

    /**
     * Held as a field because it is registered with observeForever. Only this exact instance can
     * be removed again in onDestroy.
     */
    private val contentObserver = Observer<Pair<String, String>?> { pair ->
        onRenderEvent(pair)
    }

    /**
     * Null events are ignored. Only the first element is matched against the content-created event
     * name, and the second element is not used.
     */
    private fun onRenderEvent(pair: Pair<String, String>?) {
        if (pair == null) {
            return
        }
        if (pair.first == "onJalderelRenderContentViewCreated") {
            onJalderelRenderContentViewCreated()
        }
    }

    /**
     * Must run after createView has assigned frameContainer, because the render view is attached
     * into it with the page's code path, page name and extra params.
     */
    private fun attachView(config: JalderelPageConfig) {
        viewModel.renderViewDelegator.onAttach(
            frameContainer,
            config.codePath,
            viewModel.getPageNameOrDefault(),
            viewModel.buildExtraParams(requireActivity())
        )
    }

    /**
     * 配置弹框
     */
    fun configDialog(context: Context, builder: BaseDialogFragment.Builder, info: PageConfig?) {
        // With no info or no container, a fresh ContainerConfig with its default weights and
        // paddings is used.
        val container = info?.container ?: PageConfig.ContainerConfig()

        val width = calculateWidth(context, container)
        val height = calculateHeight(context, container)
        val isPortrait = context.isPortrait()

        // A padding value of -1 means unset and is filled in from the computed size. For example,
        // in portrait with width 540 and height 1200: left becomes 540, top 1200, right 1200, and
        // bottom stays -1.
        if (container.paddingLeft == -1) {
            container.paddingLeft = if (isPortrait) width else height
        }
        if (container.paddingTop == -1) {
            container.paddingTop = if (isPortrait) height else -1
        }
        if (container.paddingRight == -1) {
            container.paddingRight = if (isPortrait) height else width
        }
        if (container.paddingBottom == -1) {
            container.paddingBottom = if (isPortrait) -1 else height
        }
        // Portrait takes its size from paddingTop and paddingLeft; landscape takes it from
        // paddingBottom and paddingRight. In the example above, portrait gives 540 by 1200.
        val layoutHeight = if (isPortrait) container.paddingTop else container.paddingBottom
        val layoutWidth = if (isPortrait) container.paddingLeft else container.paddingRight
        builder.setHeight(layoutHeight)
        builder.setWidth(layoutWidth)
        KnLog.info("RenderFragment", "[configDialog] portrait:$isPortrait [$layoutWidth:$layoutHeight] ")
        // Theme, dim, animation and gravity come from the info or its container and replace the
        // defaults set in createDefaultBuilder.
        builder.setTheme(info.resolveStyle())
        builder.setDimEnabled(container.isDimBehind())
        builder.setAnimStyle(container.resolveAnimStyle())
        builder.setGravity(container.resolveGravity())
        // With debug on, the transparent default background is replaced by a solid color so the
        // dialog bounds are visible.
        if (info?.isDebugOn() == true) {
            builder.setBackgroundColor(-0x10000)
        }
    }

    /**
     * Inflates the layout, caches the frame, loading and error views, and starts listening for
     * render events before the render view is attached.
     */
    override fun createView(context: Context?, inflater: LayoutInflater, container: ViewGroup?): View {
        val isLargeScreenDevice = DeviceUtils.isTabletLayout(resources)
        KnLog.info("RenderFragment", "[onCreateView] $this large: $isLargeScreenDevice")
        val root = inflater.inflate(LayoutRes2.knative_fragment_render, container, false) as ViewGroup
        frameContainer = root.requireViewById(IdRes.kk_frame_container)
        loadingView = root.requireViewById(IdRes.kk_view_loading)
        errorView = root.requireViewById(IdRes.kk_view_error)
        errorView.setOnClickListener(errorClickListener)
        // Registered without a lifecycle owner, so it keeps receiving events until onDestroy
        // removes it.
        viewModel.events.observeForever(contentObserver)

        // If the config is already known, for example on a retained instance, the render view is
        // attached at once. Otherwise attaching waits for the first non-null config.
        val existsJalderelConfig = viewModel.pageConfigLiveData.value
        if (existsJalderelConfig != null) { // 直接添加Render View
            attachView(existsJalderelConfig)
        } else { // 等待配置就绪后再添加Render View
            // Tied to the view lifecycle, so this observer stops when the view is destroyed and is
            // registered again on the next createView.
            viewModel.pageConfigLiveData.observe(viewLifecycleOwner) { jalderelPageConfig ->
                if (jalderelPageConfig != null) {
                    attachView(jalderelPageConfig)
                }
            }
        }
        return root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        KnLog.info("RenderFragment", "[onActivityCreated] Bundle: ${savedInstanceState != null}, hasResume: ${FloatInfoQueue.isActive()}")
        // The restore notification is sent only when the dialog is being recreated from saved
        // state and FloatInfoQueue reports it is not active.
        if (savedInstanceState != null && !FloatInfoQueue.isActive()) {
            viewModel.notifyRestoreInstanceState()
        }
        // Set after super so this soft-input mode is what the window has once this callback
        // returns.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        viewModel.notifyConfigChanged(requireContext(), newConfig)
        KnLog.info("RenderFragment", "[onConfigChanged] large: ${DeviceUtils.isTabletLayout(resources)}, " +
                "orientation:${newConfig.orientation}, config:$newConfig")
        // Landscape dismissal happens before any relayout and returns early, so a dismissed dialog
        // is never resized.
        if (newConfig.isLandscape() && dismissTurnLand) {
            KnLog.info("RenderFragment", "[onConfigChanged] dismiss")
            dismiss()
            return
        }
        // The resize is posted to the view so it runs after the configuration change is handled.
        // In landscape it uses paddingRight and paddingBottom, and otherwise paddingLeft and
        // paddingTop.
        routerInfo?.let {
            val container = it.container
            container?.let { delta ->
                if (newConfig.isLandscape()) {
                    view?.post {applyPortraitLayout(delta)}
                } else {
                    view?.post {applyLandscapeLayout(delta)}
                }
            }
        }
        // The status bar style is only applied on API levels above 23, both here and when the
        // dialog is created.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            viewModel.applyStatusBarStyle(dialog?.window, routerInfo.resolveStatusLight())
        }
        viewModel.applyFullScreenHideStatus(dialog?.window)
    }

    private fun applyPortraitLayout(delta: PageConfig.ContainerConfig) {
        setLayout(delta.paddingRight, delta.paddingBottom)
    }

    private fun applyLandscapeLayout(delta: PageConfig.ContainerConfig) {
        setLayout(delta.paddingLeft, delta.paddingTop)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing flag defaults to retained. Neither show method puts this key, so instances
        // they create are retained across configuration changes.
        val retain = arguments?.getBoolean("Params.retainInstance", true) ?: true
        dismissTurnLand = arguments?.getBoolean("Params.dismissTurnLand", false) ?: false
        KnLog.info("RenderFragment", "[onCreate] retain: $retain, $this")
        retainInstance = retain
        // routerInfo is rebuilt from the arguments here, so it is null in configDialog-time code
        // and set before the dialog and view are created.
        routerInfo = viewModel.initRouterInfo(requireContext(), arguments)
        renderLiveData.postValue(DialogDisplayEvent(true, routerInfo?.pageName))
        viewModel.reportEvent("kn_onCreate")
        // The lifecycle observer is added only when router info was resolved. Without it, no page
        // lifecycle tracking is registered.
        routerInfo?.let { lifecycle.addObserver(JalderelLifecycleObserver(it)) }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        viewModel.applyDialogWindow(dialog)
        // Applies the same status bar and full-screen setup as onConfigurationChanged, so the
        // initial window matches later reconfigurations.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            viewModel.applyStatusBarStyle(dialog.window, routerInfo.resolveStatusLight())
        }

        viewModel.applyFullScreenHideStatus(dialog.window)
        // Routes key events to onKey, so the back key is handled there instead of by the dialog's
        // default cancel.
        dialog.setOnKeyListener(this)
        return dialog
    }

    override fun onDestroy() {
        super.onDestroy()
        KnLog.info("RenderFragment", "[onDestroy] $this")
        // Detach is paired with the onAttach in attachView, and the observer removal is paired
        // with the observeForever in createView.
        viewModel.renderViewDelegator.onDetach()
        viewModel.events.removeObserver(contentObserver)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        KnLog.info("RenderFragment", "[onDestroyView] $this")
        // Cached views belong to the destroyed hierarchy, so they are dropped here and not held
        // across a view recreation.
        clearViews()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        KnLog.info("RenderFragment", "[onDismiss] $this")
        dismissLiveData.postValue(DialogDismissEvent(true, routerInfo?.pageName))
    }

    override fun onJalderelRenderContentViewCreated() {
        KnLog.info("RenderFragment", "[onJalderelRenderContentViewCreated]")
        // Once content is rendered, the error view is hidden and its click listener cleared, so a
        // stray tap can no longer dismiss the dialog.
        errorView.visibility = View.GONE
        errorView.setOnClickListener(null)
    }

    override fun onPause() {
        super.onPause()
        KnLog.info("RenderFragment", "[onPause] $this")
        viewModel.renderViewDelegator.onPause()
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode)
        KnLog.info("RenderFragment", "[onPictureInPictureModeChanged] isInPictureInPictureMode:$isInPictureInPictureMode")
        // Entering picture-in-picture closes the dialog. Leaving it does nothing.
        if (isInPictureInPictureMode) {
            dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        KnLog.info("RenderFragment", "[onResume] $this")
        viewModel.renderViewDelegator.onResume()
    }

    override fun onStart() {
        KnLog.info("RenderFragment", "[onStart] $this")
        // An exception from super.onStart is logged and swallowed, so the fragment carries on with
        // its lifecycle.
        try {
            super.onStart()
        } catch (e: Throwable) {
            KnLog.errorWithThrowable("RenderFragment", "[onStart] error.", e)
        }
    }

    private fun clearViews() {
        cachedViews.clear()
    }

    /**
     * Called from the show methods, so every instance starts from createDefaultBuilder.
     */
    override fun newBuilder(context: Context): BaseDialogFragment.Builder {
        return createDefaultBuilder(context)
    }

    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Both the down and the up events of BACK are consumed, but the view model is notified
            // only on ACTION_UP, so one press gives one notification.
            if (event?.action == KeyEvent.ACTION_UP) {
                viewModel.notifyBackPressed()
            }
            return true // Consume the back press event
        }
        return false
    }

    /**
     * The builder-level preference is ADJUST_PAN, while onActivityCreated sets the window itself
     * to ADJUST_NOTHING.
     */
    override fun softInputMode(): Int? {
        return WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
    }
}
