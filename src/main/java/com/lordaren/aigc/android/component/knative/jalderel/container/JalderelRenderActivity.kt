/*
 * Hosts a rendered page inside this activity and forwards lifecycle, configuration and back-key
 * events to the view model's render delegator. The companion starters launch it with router info,
 * either as a string or as a PageConfig serialized to JSON, or with a page URL, each in its own
 * intent extra. onCreate resolves the router info through the view model and attaches the page as
 * soon as a page config is available, either at once or when the LiveData emits. The pendingAttach
 * flag coordinates onCreate, onRestoreInstanceState and attachJalderel so the restore notice is
 * sent only once.
 */
package com.lordaren.aigc.android.component.knative.jalderel.container

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.PersistableBundle
import android.util.Size
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import app.deviceutil.DeviceUtils
import app.log.KnLog
import app.page.PageConfig
import app.page.getStatusLightMode
import com.lordaren.virtual.idol.android.R.id as IdRes
import com.lordaren.virtual.idol.android.R.layout as LayoutRes2
import com.tencent.component.utils.LogUtil
import com.tencent.kuikly.core.render.android.expand.KuiklyRenderViewDelegatorDelegate
import com.lordaren.aigc.android.component.knative.extension.GsonProvider
import com.lordaren.aigc.android.component.knative.jalderel.lifecycle.JalderelLifecycleObserver
import com.lordaren.modular.component.framework.ui.BaseActivity
import jalderel.render.JalderelPageConfig
import cyrelin.FloatInfoQueue

class JalderelRenderActivity : BaseActivity(), KuiklyRenderViewDelegatorDelegate {

    companion object {

        @JvmStatic
        fun startWithRouterInfo(context: Activity, routerInfo: String) {
            // Passes the router info string through unchanged under the same extra key the
            // PageConfig variant uses.
            Intent(context, JalderelRenderActivity::class.java).apply {
                putExtra("Key.JalderelRouterInfo", routerInfo)
            }.also {
                context.startActivity(it)
            }
        }

        @JvmStatic
        fun startWithRouterInfo(context: Activity, routerInfo: PageConfig) {
            val intent = Intent(context, JalderelRenderActivity::class.java)
            // A serialization failure is logged and the activity still starts, with a null router
            // info extra.
            val json = try {
                GsonProvider.gsonNoSerializeNulls.toJson(routerInfo)
            } catch (e: Exception) {
                KnLog.errorWithThrowable("JSON", "toJson failed!", e)
                null
            }
            LogUtil.i("RenderActivity", "json :$json")
            intent.putExtra("Key.JalderelRouterInfo", json)
            context.startActivity(intent)
        }

        @JvmStatic
        fun startWithScheme(context: Activity, pageUrl: String) {
            val intent = Intent(context, JalderelRenderActivity::class.java)
            // A page URL travels under its own extra key, separate from router info.
            intent.putExtra("Key.JalderelRouterUrl", pageUrl)
            context.startActivity(intent)
        }
    }

    private var routerInfo: PageConfig? = null
    private lateinit var hrContainerView: ViewGroup
    private lateinit var loadingView: View
    private lateinit var errorView: View

    private val viewModelLazy = viewModels<JalderelRenderViewModel>()
    private val viewModel get() = viewModelLazy.value

    // Set when the state was restored before the page config was attached
    private var pendingAttach = false

    private val errorClickListener = View.OnClickListener {
        KnLog.info("RenderActivity", "[OnClickListener]")
        onErrorClick(it)
    }

    /**
     * Tapping the error view closes the page.
     */
    private fun onErrorClick(v: View) {
        finish()
    }

    /**
     * Only the onJalderelRenderContentViewCreated event triggers any action here; null and all
     * other events are ignored.
     */
    private val pageObserver = Observer<Pair<String, String>?> {
        onPageEvent(it)
    }

    private fun onPageEvent(event: Pair<String, String>?) {
        event ?: return
        if (event.first == "onJalderelRenderContentViewCreated") {
            onJalderelRenderContentViewCreated()
        }
    }

    /**
     * Once content exists, the error view is hidden and its click listener removed, so a tap no
     * longer finishes the activity.
     */
    override fun onJalderelRenderContentViewCreated() {
        KnLog.info("RenderActivity", "[onJalderelRenderContentViewCreated]")
        errorView.visibility = View.GONE
        errorView.setOnClickListener(null)
    }

    private fun attachJalderel(config: JalderelPageConfig) {
        KnLog.info("RenderActivity", "[attachJalderel]")
        val screen = DeviceUtils.getWindowSize(this)
        // The page is attached into hrContainerView with the config's codePath and the current
        // window size.
        viewModel.renderViewDelegator.onAttach(
            hrContainerView,
            config.codePath,
            viewModel.getPageNameOrDefault(),
            viewModel.buildExtraParams(this),
            Size(screen.width, screen.height)
        )
        // Sends the restore notice that onCreate deferred, and only after the page has been
        // attached.
        if (pendingAttach) {
            pendingAttach = false
            viewModel.notifyRestoreInstanceState()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Only the first child of the container, if present, is resized to the new window size
        // before the view model is told of the change.
        hrContainerView.getChildAt(0)?.also {
            val lp = it.layoutParams
            val srceen = DeviceUtils.getWindowSize(this)
            lp.width = srceen.width
            lp.height = srceen.height
            it.requestLayout()
        }
        viewModel.notifyConfigChanged(this, newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        KnLog.info("RenderActivity", "[onCreate] Bundle: ${savedInstanceState != null}, hasResume: ${FloatInfoQueue.isActive()}")
        // A recreation from saved state with FloatInfoQueue inactive defers the restore notice
        // until attachJalderel, since the page is not attached yet.
        if (savedInstanceState != null && !FloatInfoQueue.isActive()) {
            pendingAttach = true
        }
        setContentView(LayoutRes2.knative_activity_render)
        routerInfo = viewModel.initRouterInfo(this, intent.extras)
        hrContainerView = requireViewById(IdRes.kk_frame_container)
        loadingView = requireViewById(IdRes.kk_view_loading)
        errorView = requireViewById(IdRes.kk_view_error)
        errorView.setOnClickListener(errorClickListener)
        viewModel.reportEvent("kn_onCreate")
        routerInfo?.also {
            lifecycle.addObserver(JalderelLifecycleObserver(it))
        }
        // observeForever is not bound to the lifecycle, so onDestroy must remove pageObserver.
        viewModel.events.observeForever(pageObserver)

        // If a config is already present, the page is attached at once; otherwise the
        // lifecycle-bound observer calls attachJalderel on each later non-null value.
        viewModel.pageConfigLiveData.value?.also {
            attachJalderel(it)
        } ?: run {
            viewModel.pageConfigLiveData.observe(this) {
                it?.also {
                    attachJalderel(it)
                }
            }
        }
        viewModel.applyStatusBarStyle(window, routerInfo.getStatusLightMode())
        viewModel.applyFullScreenHideStatus(window)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onRestoreInstanceState(savedInstanceState, persistentState)
        KnLog.info("RenderActivity", "[onRestoreInstanceState] hasResume: ${FloatInfoQueue.isActive()}")
        // When this runs first, the notice is sent here and the flag is cleared, so attachJalderel
        // does not send it again.
        if (!FloatInfoQueue.isActive()) {
            pendingAttach = false
            viewModel.notifyRestoreInstanceState()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching the render view pairs with the onAttach done in attachJalderel.
        viewModel.renderViewDelegator.onDetach()
        viewModel.events.removeObserver(pageObserver)
    }

    override fun onPause() {
        super.onPause()
        viewModel.renderViewDelegator.onPause()
    }

    override fun onResume() {
        super.onResume()
        viewModel.renderViewDelegator.onResume()
    }

    /**
     * Back is sent only to the view model and reported as not consumed, without calling super;
     * every other key gets the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        var isConsume = false
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                viewModel.notifyBackPressed()
            }

            else -> {
                isConsume = super.onKeyDown(keyCode, event)
            }
        }
        return isConsume
    }
}
