/*
 * Base class for floating windows: it wraps a content view in a FrameLayout and routes touches to
 * the subclass's onTouch. Touches come either through a view supplied by mOutCallback or through
 * this layout itself. The view starts GONE, and show makes it visible and calls cancel on the
 * callback. Per-window behaviour is looked up by mWindowName in the companion: snapping, saving
 * the position, the start side and removal of the close view. Saved positions live in
 * SharedPreferences under a key built from the TAG and the window name.
 */
package com.lordaren.aigc.android.component.floatwindow.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import app.context2.AppContext
import com.luck.picture.lib.thread.PictureThreadUtils
import com.tencent.component.utils.LogUtil
import com.lordaren.modular.common.base.util.DisplayUtils
import com.lordaren.modular.common.base.util.SharedPrefsManager
import slide.SlipListener
import slide.WindowListener

/**
 * 窗口悬浮View基类，
 */
abstract class FloatBaseView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    // View 窗口标识
    val mWindowName: String,
    // 窗口定位上报
    val mActionListener: WindowListener,
    // 窗口中实际布局内容
    contentView: View,
    // 窗口触摸处理回调
    val mOutCallback: SlipListener?,
) : FrameLayout(context, attrs, defStyleAttr), View.OnTouchListener {

    /**
     * Evaluated lazily, so it is first computed when a subclass's init reads it.
     */
    val mInitLocation by lazy {
        getInitLocation(mWindowName)
    }

    private val isNeedRemoveBottomCloseView by lazy {
        shouldRemoveBottomCloseView(mWindowName)
    }

    // 移动点
    val mTouchView: View

    // 实际窗体内容宽度
    var mContentViewWidth: Int? = null

    // 实际窗体内容高度
    var mContentViewHeight: Int? = null

    val windowName: String
        get() = mWindowName

    /**
     * The touch listener goes on the callback's view when there is one, otherwise on this layout.
     * mTouchView follows the same choice but falls back to contentView, which is the view whose
     * size drag bounds use.
     */
    init {
        // contentView 添加至当前layout
        addView(contentView)
        // 设置移动view
        val view = mOutCallback?.getView()
        // 有外部提供的移动view时由其处理touch事件，否则由当前View处理
        if (view != null) {
            view.setOnTouchListener(this)
        } else {
            this.setOnTouchListener(this)
        }
        mTouchView = view ?: contentView
        // The view is hidden through a posted UI-thread call, so it stays GONE until show is
        // called.
        PictureThreadUtils.runOnUiThread {
            visibility = View.GONE
        }
    }

    /**
     * Child views are removed before onAction is called with the given actionType.
     */
    open fun onDestroy(actionType: Int) {
        LogUtil.i(TAG, "onDestroy")
        removeAllViews()
        // 窗口销毁回调
        mOutCallback?.onAction(actionType)
    }

    fun show() {
        LogUtil.i(TAG, "show")
        visibility = View.VISIBLE
        mOutCallback?.cancel()
    }

    /**
     * 保存位置
     */
    @SuppressLint("CommitShouldUsePrefsExtensions")
    fun savePosition(bottomMargin: Int) {
        // The key is TAG + "_" + mWindowName, the same string getSavedBottomMargin builds, so a
        // value written here is read back there.
        SharedPrefsManager(AppContext.get()).getPreferences().edit().putInt(TAG + "_" + mWindowName, bottomMargin).apply()
    }

    /**
     * 是否不显示底部关闭区域
     */
    fun isBottomCloseViewRemoved(): Boolean {
        return isNeedRemoveBottomCloseView
    }

    /**
     * 是否自动吸边
     */
    fun isSnapToEdge(): Boolean {
        return snapToEdgeWindows.contains(mWindowName)
    }

    /**
     * 是否保存窗体位置
     */
    fun shouldSavePosition(): Boolean {
        return savePositionWindows.contains(mWindowName)
    }

    abstract fun slipToBoundary()

    companion object {
        private const val TAG = "FloatBaseView pip"

        val savePositionWindows: Array<String> = arrayOf(
            "",
        )

        /**
         * 需要吸边的窗口, 在屏幕左侧或者右侧
         */
        val snapToEdgeWindows: Array<String> = arrayOf(
            "",
        )

        /**
         * 默认偏移
         */
        private val defaultOffset = DisplayUtils.DP_50

        /**
         * 获取默认偏移
         */
        fun getDefaultOffset(): Int {
            return defaultOffset
        }

        /**
         * 读取保存的位置
         */
        fun getSavedBottomMargin(windowName: String): Int {
            // Windows in savePositionWindows read the stored value, falling back to 170dp when
            // nothing has been saved. All other windows get the display height minus 170dp.
            if (savePositionWindows.contains(windowName)) {
                return SharedPrefsManager(AppContext.get())
                    .getPreferences()
                    .getInt(
                        "${TAG}_$windowName",
                        DisplayUtils.dpToPx(170f),
                    )
            }
            // 默认初始位置
            return DisplayUtils.getDisplayHeight() - DisplayUtils.dpToPx(170f)
        }

        /**
         * 窗口初始位置，2 为右侧
         */
        fun getInitLocation(mWindowName: String): Int {
            return 1
        }

        /**
         * 不需要关闭区域的窗口
         */
        fun shouldRemoveBottomCloseView(mWindowName: String): Boolean {
            return false
        }
    }
}
