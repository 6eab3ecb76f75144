/*
 * Debug screen that lists the default debug items. Tapping an item opens a Jalderel page either
 * full-screen or as a half-screen dialog, and the dialog can wait until its images are preloaded.
 * Changing an item's fold setting stores a hot-reload key and value through the view model. A flag
 * set in onResume lets onCreate and onRestoreInstanceState close a screen that is restored before
 * any instance has resumed in this process.
 */
package com.lordaren.aigc.android.component.knative.ui

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.PersistableBundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import media.audio.AudioExtractorHolder
import com.tencent.kuikly.core.render.android.css.ktx.getActivity
import com.lordaren.aigc.android.component.knative.jalderel.container.JalderelRenderActivity
import com.lordaren.aigc.android.component.knative.jalderel.container.JalderelRenderDialogFragment
import com.lordaren.aigc.android.component.knative.jalderel.preload.JalderelPreloadHelper
import com.lordaren.mlive.mui.hostingdialog.BaseDialogFragment
import com.lordaren.modular.component.framework.ui.BaseActivity
import debug.panel.DebugItem
import dialog.DialogPayload
import app.log.KnLog
import app.page.DialogDismissEvent
import app.page.PageConfig
import com.lordaren.virtual.idol.android.R.id as IdRes
import com.lordaren.virtual.idol.android.R.layout as LayoutRes

@Suppress("SENSELESS_COMPARISON")
class JalderelTestActivity : BaseActivity() {
    /**
     * ViewModel
     */
    private val viewModel: JalderelTestViewModel by viewModels()

    /**
     * 欢迎文案
     */
    private val welcomeTextView: TextView by lazy { requireViewById(IdRes.kk_test_tv_title) }

    /**
     * 路由列表
     */
    private val recyclerView: RecyclerView by lazy { requireViewById(IdRes.kk_test_recyclerview) }

    /**
     * 路由列表适配器
     */
    private val adapter = JalderelTestAdapter()

    /**
     * 音频播放器
     */
    val audioPlayer : AudioExtractorHolder? = getActivity(this)?.let { AudioExtractorHolder(it) }

    /**
     * hasResumed lives in the companion, so every instance shares it. It starts false in each new
     * process and is never set back to false.
     */
    companion object {

        /**
         * 是否已经恢复过页面
         */
        private var hasResumed = false

        /**
         * jalderel asset目录名称
         */
        const val JALDEREL_ASSETS = "jalderel_assets"
        const val JALDEREL_VERSION_FILE = "jalderel.version"

        /**
         * Launches the screen with a bare intent that carries no extras.
         */
        @JvmStatic
        fun startWithAssets(context: Activity) {
            val intent = Intent(context, JalderelTestActivity::class.java)
            context.startActivity(intent)
        }

        /**
         * Only logs the event; null events are dropped.
         */
        private fun onDismissEvent(dismissEvent: DialogDismissEvent?) {
            if (dismissEvent == null) return
            KnLog.info("JalderelTestAty", "dismissEvent: $dismissEvent")
        }
    }

    /**
     * 处理点击事件
     * @param data 实体数据
     */
    private fun handleClickWithData(data: DebugItem) {
        KnLog.info("JalderelTestAty", "clickWithData: $data")
        // The same string is parsed as a page config for both branches. If parsing yields null,
        // openPage does nothing, and openHalf without preload ends in the null-config log.
        val pageInfoString = data.data
        val routerInfo = PageConfig.DEFAULT.parse(pageInfoString)
        // 接入层路由
        when (data.type) {
            "openPage" -> {
                // The click type itself is written into the router field before launching.
                routerInfo?.router = data.type
                routerInfo?.let { JalderelRenderActivity.startWithRouterInfo(this, it) }
            }
            "openHalf" -> {
                routerInfo?.router = data.type
                // The preload path parses a separate payload from the same string. The dialog
                // appears only after its images finish. A null payload finishes at once, and
                // showJalderelDialog then logs a null config.
                if (data.preload) {
                    val payload = DialogPayload.fromJson(pageInfoString)
                    payload?.dialogInfo?.router = data.type
                    JalderelPreloadHelper.preloadDialogImages(payload) {
                        showJalderelDialog(payload?.dialogInfo)
                    }
                } else {
                    showJalderelDialog(routerInfo)
                }

            }
        }

    }

    /**
     * 展示Dialog
     * @param routerInfo 路由信息
     */
    private fun showJalderelDialog(routerInfo: PageConfig?) {
        if (routerInfo == null) {
            KnLog.error("JalderelTestAty", "showJalderelDialog failed: routerInfo is null")
            return
        }
        // showWithInfo may return null, and then neither the dismiss observer nor the listener is
        // attached.
        val dialog = JalderelRenderDialogFragment.showWithInfo(this, routerInfo)
        // The observer is bound to this activity as its lifecycle owner.
        dialog?.dismissData?.observe(this) {
            onDismissEvent(it)
        }
        // Every callback of this listener only logs the dialog's lifecycle.
        dialog?.setListener(object : BaseDialogFragment.DialogListener {
            override fun onDialogCreated(dialog2: Dialog) {
                KnLog.info("JalderelTestAty", "onCreateDialog: $dialog2")
            }

            override fun onCancel(dialog: DialogInterface) {
                KnLog.info("JalderelTestAty", "onCancel: $dialog")
            }

            override fun onDismiss(dialog: DialogInterface) {
                KnLog.info("JalderelTestAty", "onDismiss: $dialog")
            }

            override fun onShow(dialog: Dialog) {
                KnLog.info("JalderelTestAty", "onShow: $dialog")
            }
        })

    }

    private fun getWelcomeText(): String {
        val coreVersion = "1.1.54"
        return "欢迎使用 Jalderel ($coreVersion)"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        KnLog.info("JalderelTestAty", "[onCreate] Bundle: ${savedInstanceState != null}, hasResume: $hasResumed")
        // 页面被系统回收后重建且从未 resume 过时直接关闭
        if (savedInstanceState != null && !hasResumed) {
            finish()
        }
        setContentView(LayoutRes.knative_activity_test)
        setupViews()
    }

    override fun onRestoreInstanceState(
        savedInstanceState: Bundle?,
        persistentState: PersistableBundle?
    ) {
        super.onRestoreInstanceState(savedInstanceState, persistentState)
        KnLog.info("JalderelTestAty", "[onRestoreInstanceState] hasResume: $hasResumed")
        // Applies the same guard as onCreate to restores that come through the overload with the
        // persistable bundle.
        if (!hasResumed) {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // Set on the first resume and never cleared, so later re-creations in this process are
        // kept open.
        hasResumed = true
    }

    private fun setupViews() {
        welcomeTextView.text = getWelcomeText()
        recyclerView.layoutManager = LinearLayoutManager(this)
        // The adapter gets its data and both listeners before it is attached to the list.
        adapter.setData(DebugItem.getDefaults())
        adapter.setOnItemClickListener(object : JalderelTestAdapter.OnItemClickListener {
            override fun onItemClick(view: View, data: DebugItem, position: Int) {
                handleClickWithData(data)
            }
        })
        adapter.setFoldSetListener(object : JalderelTestAdapter.OnFoldSetListener {
            override fun onFoldSet(
                view: View,
                data: DebugItem,
                position: Int,
                foldKey: String,
                foldValue: String
            ) {
                KnLog.info("JalderelTestAty", "clickWithFold: $data with left:$foldKey, right:$foldValue")
                // Each fold change is saved immediately under its fold key.
                viewModel.saveHotReloadConfig(foldKey, foldValue)
            }
        })
        recyclerView.adapter = adapter
    }
}
