/*
 * Shows a bottom-anchored half-screen dialog that hosts a KaraWebviewDialogFragment as a child
 * fragment. onViewCreated takes the URL from the arguments bundle and dismisses at once if it is
 * blank. Otherwise it adds a "_wv=1" query parameter when missing and attaches the web fragment
 * once, under TAG. The URL's _hwvhp, _hwvhg and _hwvbg parameters set the height and colour of the
 * rounded container, and the web fragment can resize it later through its window callback. Taps on
 * the outer layout and the back key go to the web fragment's tryCloseWebView, while its finish
 * callback, a local broadcast or a tap outside the window dismiss the dialog.
 */
package com.lordaren.aigc.android.business.debug.component.webview

import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.tencent.component.utils.LogUtil
import com.tencent.widget.RoundedLayout
import com.lordaren.modular.common.base.util.DensityUtil
import com.lordaren.modular.common.base.util.DisplayUtils
import com.lordaren.modular.common.base.util.StringUtils2
import com.lordaren.modular.common.base.util.runOnMainThread
import com.lordaren.modular.common.ui.dialog.KaraokeDialog
import com.lordaren.modular.component.webview.ui.half.KaraokeDialogFragment
import com.lordaren.modular.component.webview.R
import util.StatusBarUtil
import java.lang.reflect.Field
import app.context2.AppContext
import app.style.SizeColorListener
import res.ids.ColorRes2
import util3.NumberParseUtils

class WebViewHalfDialog : KaraokeDialogFragment() {
    interface DismissListener {
        fun onDismissed(dialog: WebViewHalfDialog?)
    }

    companion object {
        private const val TAG = "WebViewHalfDialog"
    }

    /**
     * Keeps the URL as read from the arguments; the "_wv" form is written only into stateBundle,
     * so initHalfWebView reads the window parameters from this unmodified value.
     */
    private var url = ""

    private var dismissListener: DismissListener? = null

    /**
     * When the child fragment is newly created, it gets this same Bundle object as its arguments,
     * so writes made here before that point are what it reads.
     */
    private var stateBundle: Bundle? = null

    /**
     * Set in initHalfWebView; setWindowLayout and setWindowBackground act on it only through safe
     * calls, so before that assignment they change nothing.
     */
    private var roundContainer: RoundedLayout? = null

    init {
        LogUtil.i(TAG, "new WebViewHalfDialog")
        this.isCancelable = true
    }

    /**
     * Either the child found by TAG after recreation or a fresh instance; onViewCreated assigns it
     * before every use.
     */
    private var webviewFragment: KaraWebviewDialogFragment? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): KaraokeDialog {
        val dialog = KaraokeDialog(
            context!!,
            R.style.dialog_newer_guider_style_full_screen_no_title
        )
        dialog.setLifecycleCallback(this)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        LogUtil.i(TAG, "#web onCreateView webview_half_dialog")
        return inflater.inflate(R.layout.demo_webview_half_dialog, container, false)
    }

    private fun onCloseClick(webviewFragment: KaraWebviewDialogFragment, v: View) {
        webviewFragment.tryCloseWebView("back")
    }

    /**
     * roundContainer must be assigned before the two setWindow calls, or they would silently do
     * nothing.
     */
    private fun initHalfWebView(
        rootView: View,
        webviewFragment: KaraWebviewDialogFragment
    ) {
        LogUtil.i(TAG, "#web initWindowBackground")
        val uri = Uri.parse(url)
        roundContainer = rootView.findViewById<View>(R.id.half_web_round_container) as RoundedLayout

        val hwvbg: String? = uri.getQueryParameter("_hwvbg") // 背景色
        val hwvhp: String? = uri.getQueryParameter("_hwvhp") // 屏幕指定高度
        val hwvhg: String? = uri.getQueryParameter("_hwvhg") // 屏幕高度占比

        setWindowLayout(hwvhg, hwvhp)
        setWindowBackground(hwvbg)
        val half_dialog_web_layout: ConstraintLayout =
            rootView.findViewById<View>(R.id.half_dialog_web_layout) as ConstraintLayout

        // A tap on the surrounding layout goes through tryCloseWebView, the same path as the back
        // key, rather than dismissing directly.
        half_dialog_web_layout.setOnClickListener(View.OnClickListener { it ->
            onCloseClick(
                webviewFragment,
                it
            )
        })
    }

    fun setDismissListener(listener: DismissListener?) {
        dismissListener = listener
    }

    /**
     * 直接点半屏之外的地方也能关闭页面
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after super.onDismiss, whatever triggered the dismissal, including a tap outside
        // the window.
        if (dismissListener != null) {
            dismissListener!!.onDismissed(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LogUtil.i(TAG, "#web onViewCreated")

        // Without arguments, stateBundle keeps its previous value.
        if (this.arguments != null) {
            stateBundle = this.arguments
        }
        // A missing key and a null bundle both give an empty URL, which the blank check below
        // handles.
        this.url = stateBundle?.getString("JUMP_BUNDLE_TAG_URL", "") ?: ""
        LogUtil.i(TAG, "#web userX5" + stateBundle?.getBoolean("tag_use_x5"))
        // Returns before any child fragment or window setup, so a blank URL only closes the
        // dialog.
        if (url.isBlank()) {
            LogUtil.i(TAG, "url is blank, dismiss")
            runOnMainThread {
                this@WebViewHalfDialog.dismissAllowingStateLoss()
            }
            return
        }
        val newUrl = appendWvParam(url)
        stateBundle?.putString("JUMP_BUNDLE_TAG_URL", newUrl)
        // After recreation the child manager may already hold the fragment under TAG; reusing it,
        // and only giving arguments to and adding a new one, keeps a second copy from being
        // attached.
        val restoredFragment = childFragmentManager.findFragmentByTag(TAG) as? KaraWebviewDialogFragment
        webviewFragment = restoredFragment ?: KaraWebviewDialogFragment()
        if (restoredFragment == null) {
            webviewFragment!!.arguments = stateBundle
        }
        // Callbacks are set on restored and new fragments alike, because they are plain references
        // that are not part of saved state.
        webviewFragment!!.setFinishCallback {
            this@WebViewHalfDialog.dismissAllowingStateLoss()
        }
        webviewFragment!!.setWindowCallback(object : SizeColorListener {
            // The color argument is ignored; width is passed in the ratio slot (hwvhg) and height
            // in the height slot (hwvhp) of setWindowLayout.
            override fun onSizeColorChanged(width: String?, height: String?, color: String?) {
                this@WebViewHalfDialog.setWindowLayout(width, height)
            }
        })

        initWindowConfig(webviewFragment!!)
        initHalfWebView(view, webviewFragment!!)
        if (restoredFragment == null) {
            val fTransaction = this.childFragmentManager.beginTransaction()
            fTransaction
                .add(R.id.half_webview_container, webviewFragment!!, TAG)
                .addToBackStack(TAG)
                .show(webviewFragment!!)
            fTransaction.commit()
        }
    }

    /**
     * Consuming only ACTION_UP of KEYCODE_BACK means the dialog's own back handling does not
     * cancel it; the web fragment is asked to close instead. Other keys and ACTION_DOWN return
     * false.
     */
    fun handleBackKey(webviewFragment: KaraWebviewDialogFragment, dialog_: DialogInterface?, i: Int, event: KeyEvent): Boolean {
        LogUtil.w(TAG, "#web setOnKeyListener $event")
        if (i == KeyEvent.KEYCODE_BACK) {
            if (event.action == KeyEvent.ACTION_UP) {
                webviewFragment.tryCloseWebView("back")
                return true
            }
        }
        return false
    }

    /**
     * The window fills the screen with a transparent background, no dim and bottom gravity, so the
     * visible half is only the height given to roundContainer. When a navigation bar exists,
     * params.y lifts the window by its height.
     */
    private fun initWindowConfig(webviewFragment: KaraWebviewDialogFragment) {
        LogUtil.i("KaraWebviewDialogFragment", "#web initWindowConfig")
        val dialog = dialog
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(
                true
            )
            dialog.setOnKeyListener { dialog_, i, event -> handleBackKey(webviewFragment, dialog_, i, event) }
            val window = dialog.window
            if (window != null) {
                val layoutParams = window.attributes
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.dimAmount = 0.0f
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    layoutParams.layoutInDisplayCutoutMode =
                        WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                }
                window.attributes = layoutParams
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                window.setGravity(Gravity.BOTTOM)
                window.decorView.setPadding(0, 0, 0, 0)
                if (DisplayUtils.hasNavigationBar(AppContext.getContext())) {
                    val params = window.attributes
                    params.y = StatusBarUtil.getNavigationBarHeight(AppContext.getContext())
                    window.attributes = params
                }
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            }

            val wddow = dialog.window
            val old_view = wddow?.decorView
            var content_view: ViewGroup? = null

            if (wddow != null && old_view != null) {
                content_view = old_view.findViewById(android.R.id.content)
            }

            // Clears any padding the decor gives the content view, so the layout reaches the
            // window edges.
            content_view!!.setPadding(0, 0, 0, 0)
            dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            // applyAlpha(0) returns the colour unchanged, and setStatusBarColor(Color.TRANSPARENT)
            // below replaces this value.
            dialog.window?.setStatusBarColor(resources.getColor(ColorRes2.colorWhite).applyAlpha(0))
            // LAYOUT_STABLE with LAYOUT_FULLSCREEN lets the content lay out beneath the
            // transparent status bar.
            val flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            dialog.window?.clearFlags((WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS))
            dialog.window?.decorView?.setSystemUiVisibility(flags)
            dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            dialog.window?.setStatusBarColor(Color.TRANSPARENT)
        }
    }

    /**
     * 让透明通道化
     *
     * @receiver 原始颜色
     * @param alphaPercent 透明度百分比（范围0~255）
     */
    @ColorInt
    fun Int.applyAlpha(alphaPercent: Int): Int {
        // Zero returns the receiver as is, keeping its own alpha byte; every other path forces an
        // opaque 0xFF alpha.
        if (alphaPercent == 0)
            return this
        // Scales each channel toward black by alphaPercent/255. Example: 0xFF808080 with 51 gives
        // alpha 0.8, 128*0.8+0.5 = 102.9, so 102 per channel, which is 0xFF666666.
        val alpha = 1 - alphaPercent / 255f
        var red = this shr 16 and 0xFF
        var green = this shr 8 and 0xFF
        var blue = this and 0xFF
        red = (red * alpha + 0.5).toInt()
        green = (green * alpha + 0.5).toInt()
        blue = (blue * alpha + 0.5).toInt()
        return 0xFF shl 24 or (red shl 16) or (green shl 8) or blue
    }
    /**
     * Takes "#RRGGBBAA" and reorders it to the "#AARRGGBB" form Color.parseColor expects. Example:
     * "#FF000080" becomes "#80FF0000", half-transparent red. Other strings go to Color.parseColor
     * as they are, and any exception, including the index error an empty string raises, returns
     * defaultColor.
     */
    fun parseColor(rgbaColor: String, defaultColor: Int = Color.WHITE): Int {
        return try {
            if (rgbaColor[0] == '#' && rgbaColor.length == 9)
                Color.parseColor(rgbaColor[0] + rgbaColor.substring(7, 9) + rgbaColor.substring(1, 7))
            else
                Color.parseColor(rgbaColor)
        } catch (e: Exception) {
            LogUtil.e(TAG, "#web unknown color ", e)
            defaultColor
        }
    }

    /**
     * Marks the dialog as shown through reflection and commits allowing state loss;
     * falls back to the default show on any failure.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val c = DialogFragment::class.java
            val declaredFields: Array<Field> = c.declaredFields
            // Fields are matched by name among DialogFragment's declared fields; if a name is
            // absent nothing is set, and the transaction below still commits.
            for (field in declaredFields) {
                if (field.name == "mDismissed") {
                    field.isAccessible = true
                    field.set(this, false)
                }
                if (field.name == "mShownByMe") {
                    field.isAccessible = true
                    field.set(this, true)
                }
            }
            val transaction = manager.beginTransaction()
            transaction.add(this, tag)
            transaction.commitAllowingStateLoss()
        } catch (e: Exception) {
            super.show(manager, tag)
        }
    }

    /**
     * A non-empty hwvhp takes precedence over hwvhg. A value above the screen height in pixels is
     * clamped to it. Otherwise it is read as a height on a 375-wide design and scaled by the
     * screen width in dp: if pxToDp gives 360, then "300" becomes 288 dp before dpToPx.
     */
    private fun setWindowLayout(hwvhg: String?, hwvhp: String?) {
        LogUtil.i(TAG, "#webviewhalf setWindowLayout, hwvhg=${hwvhg} ,hwvhp=${hwvhp}")

        val screenHeight = DisplayUtils.getRealScreenHeight(AppContext.getContext())
        var height: Int = 0

        if (!StringUtils2.isEmpty(hwvhp)) {
            val screenWidth = DisplayUtils.pxToDp(DisplayUtils.getRealScreenWidth(AppContext.getContext()).toFloat())
            height = NumberParseUtils.parseInt(hwvhp)
            if (height > screenHeight)
                height = screenHeight
            else
                height = DisplayUtils.dpToPx((height * screenWidth / 375).toFloat())
        } else {
            val scaleStr= hwvhg
            // hwvhg is a percentage with 50 as the default argument; results outside (0, 1] fall
            // back to 0.5. Example: "60" on a 2400 px screen gives 1440 px.
            var scale: Float = NumberParseUtils.parseFloatOrDefault(scaleStr, 50f)/100
            if (scale <= 0 || scale > 1) {
                LogUtil.w(TAG, "#web ,hScale maybe err:${scale}")
                scale = 0.5f
            }
            height = (screenHeight * scale).toInt()
        }

        LogUtil.i(TAG, "#web initWindowBackground screenHeight=$screenHeight ,height=$height ")

        // With no container, the computed height is only logged. This runs both from
        // initHalfWebView and from the web fragment's window callback.
        val layoutParams = roundContainer?.layoutParams
        layoutParams?.width= ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams?.height = height
        roundContainer?.layoutParams = layoutParams
    }

    private fun setWindowBackground(hwvbg: String?) {
        LogUtil.i(TAG, "#webviewhalf setWindowBg, hwvbg=${hwvbg}")
        val window = GradientDrawable()
        window.shape = GradientDrawable.RECTANGLE
        window.gradientType = GradientDrawable.LINEAR_GRADIENT
        var radius = DensityUtil.dpToPx(AppContext.getContext(), 15f)
        // GradientDrawable takes x/y pairs clockwise from top-left, so only the two top corners
        // are rounded by 15 dp.
        window.cornerRadii = floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f)
        // A blank value gives white, the word "transparent" gives a transparent background, and
        // anything else gets "#" added. For example, "FF000080" is parsed by parseColor as RGBA.
        // The value is trimmed only for the "transparent" check.
        val color = if (hwvbg.isNullOrBlank()) {
            Color.WHITE
        } else if (hwvbg.trim() == "transparent") {
            Color.TRANSPARENT
        } else {
            try {
                parseColor("#${hwvbg}")
            } catch (e: IllegalArgumentException) {
                LogUtil.e(TAG, "#web unknown color ", e)
                Color.WHITE
            }
        }
        window.setColor(color)

        roundContainer?.setBackgroundDrawable(window)
    }

    override fun onResume() {
        LogUtil.d(TAG, "#web onResume")
        super.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the bundle that now holds the "_wv" URL, so it can be read back under
        // SAVE_STATE_INFO.
        outState.putBundle("SAVE_STATE_INFO", stateBundle)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Without saved state, this sets stateBundle to null.
        stateBundle = savedInstanceState?.getBundle("SAVE_STATE_INFO")
    }

    override fun onStop() {
        LogUtil.d(TAG, "#web onStop")
        super.onStop()
    }

    override fun onPause() {
        LogUtil.d(TAG, "#web onPause")
        super.onPause()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val closeFilter = IntentFilter("close_all_evvivo")
        // This registration is paired with unregisterReceiver in onDestroy. A "close_all_evvivo"
        // local broadcast dismisses the dialog.
        LocalBroadcastManager.getInstance(AppContext.getApplication()).registerReceiver(closeReceiver, closeFilter)
    }

    private val closeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {

            // Checks the action again, because this receiver instance is the one passed to
            // unregisterReceiver in onDestroy.
            if (StringUtils2.isEqual(intent.action, "close_all_evvivo")) {
                this@WebViewHalfDialog.dismissAllowingStateLoss()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        LocalBroadcastManager.getInstance(AppContext.getApplication()).unregisterReceiver(closeReceiver)
    }

    /**
     * Rebuilds the query by clearing it and re-adding each distinct name with getQueryParameter's
     * first value, so a repeated name keeps only one value. "_wv" is added only when absent. On
     * any exception the input is returned unchanged.
     */
    fun appendWvParam(url: String): String {
        var newUrl = url
        try {
            val uri = Uri.parse(url)
            val builder = uri.buildUpon()
            var shouldAppendWVParam = true;
            val queryNames = uri.queryParameterNames
            LogUtil.i(TAG, "queryParameterNames=$queryNames")
            builder.clearQuery()
            queryNames?.forEach { name ->
                builder.appendQueryParameter(name, uri.getQueryParameter(name))
                if (name == "_wv") {
                    shouldAppendWVParam = false;
                }
            }
            if (shouldAppendWVParam) {
                builder.appendQueryParameter("_wv", "1")
            }
            newUrl = builder.build().toString()
            LogUtil.i(TAG, "transfer url from $url to $newUrl")
            return newUrl
        } catch (e: Exception) {
            LogUtil.w(TAG, "error when modify url: $url")
        }
        return newUrl
    }
}
