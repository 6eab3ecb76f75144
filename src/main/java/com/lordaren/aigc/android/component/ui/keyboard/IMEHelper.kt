/*
 * Tracks the soft keyboard's height and visibility for one activity, reports changes to an
 * ImeListener, and lets callers show or hide the keyboard. At construction it opens a
 * shared-preferences cache and picks one of two measuring strategies. On API 30+ with an insets
 * controller, it reads IME insets and follows their system animation. Otherwise, a hidden popup
 * window measures the keyboard and the height animation is run locally. Both strategies report
 * through onHeightChanged and onVisibilityChanged, which store the largest height seen as the
 * default and drop repeated current heights. While nothing has been measured, imeHeight falls back
 * to the cached default or to 240dp.
 */
package com.lordaren.aigc.android.component.ui.keyboard

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowInsets
import android.view.WindowInsetsAnimation
import android.view.WindowInsetsController
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.activity.ComponentActivity
import androidx.annotation.RequiresApi
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.lang.ref.WeakReference
import kotlin.math.max

class IMEHelper(mActivity: ComponentActivity, mListener: ImeListener) {
    /**
     * curHeight is the in-between value during an animation. fromHeight and toHeight are the
     * animation's end points.
     */
    interface ImeListener {
        fun onImeHeightChanged(visible: Boolean, fromHeight: Int, toHeight: Int, curHeight: Int)
        fun onImeVisibilityChanged(visible: Boolean)
    }

    /**
     * Wraps the two measuring strategies. getHeight returns 0 while no keyboard height is known,
     * which makes imeHeight use the default.
     */
    private interface ImeOperator {
        fun getHeight(): Int
        val isVisible: Boolean
        fun show()
        fun hide()
    }

    /**
     * Shared by every IMEHelper instance. cachePrefs is reassigned on each construction, and reads
     * return 0 before initCache or when nothing was saved.
     */
    private companion object HeightCache {
        private var cachePrefs: SharedPreferences? = null
        private const val TAG = "IMEHelper"
        fun initCache(application: Application) {
            Log.i(TAG, "initCache")
            cachePrefs = application.getSharedPreferences("IMECache", Context.MODE_PRIVATE)
        }

        fun readCachedHeight(): Int {
            return (cachePrefs?.getInt("LastImeHeight", 0) ?: 0)
                .also { Log.i(TAG, "readFromCache: height=$it") }
        }

        fun writeCachedHeight(height: Int) {
            Log.i(TAG, "saveToCache: height=$height")
            cachePrefs?.edit()?.putInt("LastImeHeight", height)?.apply()
        }
    }

    private val activity: ComponentActivity
    private val listener: ImeListener
    private var operator: ImeOperator? = null

    /**
     * The last curHeight given to the listener. It filters duplicate reports and is the start
     * height in InsetsOperator.dispatchCurrentHeight.
     */
    private var currentHeight: Int = 0
    /**
     * 0 means not yet resolved. getDefaultHeight fills it lazily and saveDefaultHeight overwrites
     * it.
     */
    private var defaultHeight: Int = 0

    /**
     * A non-positive measured height, as when the keyboard is hidden, yields the default instead.
     * Callers therefore get a usable height before the keyboard ever opens.
     */
    val imeHeight: Int
        get() = operator?.getHeight()?.takeIf { it > 0 } ?: getDefaultHeight()

    val isImeVisible: Boolean
        get() = operator?.isVisible ?: false

    /**
     * Held weakly so the helper does not keep a removed view alive. targetView falls back to the
     * decor view, then to a new View.
     */
    private var focusView: WeakReference<View>? = null
    val targetView: View
        get() = focusView?.get() ?: window?.decorView ?: View(activity)
    val window: Window?
        get() = activity.window

    /**
     * activity and listener must be assigned before createOperator, because both inner operators
     * read them, or the window derived from them, during their own construction.
     */
    init {
        activity = mActivity
        listener = mListener
        val decorView = activity.window.decorView

        // 控制器
        initCache(activity.application)
        operator = createOperator(decorView)
    }

    /**
     * A cached 0 counts as absent. For example, density 3.0 with no cache gives 720px.
     */
    private fun getDefaultHeight(): Int {
        if (defaultHeight == 0) {
            val cached = readCachedHeight()
            defaultHeight = if (cached == 0) {
                // 当做 240dp
                (activity.resources.displayMetrics.density * 240).toInt()
            } else cached
        }
        return defaultHeight
    }

    /**
     * The view is stored only as the target for NormalOperator's insets controller. InsetsOperator
     * uses its own controller.
     */
    fun showIme(view: View) {
        focusView = WeakReference(view)
        operator?.show()
    }
    fun hideIme(view: View) {
        focusView = WeakReference(view)
        operator?.hide()
    }

    /**
     * InsetsOperator is returned only on API 30+ and only when the decor view supplies a
     * controller, which can be null before attachment. Every other case gets NormalOperator.
     */
    private fun createOperator(view: View): ImeOperator {
        val decorView = activity.window.decorView
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val controller = decorView.windowInsetsController
            if (controller != null) return InsetsOperator(view, controller)
        }
        return NormalOperator(activity)
    }

    /**
     * Example: 0 to 800 with a default of 720 saves 800 on the first frame. The listener fires
     * only when curHeight differs from the last reported value, so a final callback that repeats
     * the last frame's height is dropped.
     */
    private fun onHeightChanged(fromHeight: Int, toHeight: Int, curHeight: Int) {
        val maxHeight = max(fromHeight, toHeight)
        if (maxHeight > 0 && maxHeight != getDefaultHeight()) {
            saveDefaultHeight(maxHeight)
        }
        if (currentHeight != curHeight) {
            currentHeight = curHeight
            listener.onImeHeightChanged(
                operator?.isVisible ?: false, fromHeight,
                toHeight, curHeight
            )
        }
    }

    private fun onVisibilityChanged() {
        listener.onImeVisibilityChanged(operator?.isVisible ?: false)
    }

    private fun saveDefaultHeight(height: Int) {
        defaultHeight = height
        writeCachedHeight(height)
    }

    /**
     * Measures the IME height through an invisible, 1px wide, full height popup
     * whose visible frame shrinks when the keyboard is shown.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    private inner class NormalOperator(mActivity: ComponentActivity) : PopupWindow(mActivity),
        ImeOperator,
        LifecycleEventObserver {

        /**
         * Shadows the outer activity with the same instance. It is used for the popup context and
         * for lifecycle registration.
         */
        private val activity: ComponentActivity = mActivity
        private val contentView: FrameLayout = object : FrameLayout(activity) {

            val visibleFrame = Rect()

            init {
                fitsSystemWindows = true
            }

            // Takes the bottom of the activity decor's visible frame and the bottom of this
            // popup's frame, which shrinks with the keyboard because of SOFT_INPUT_ADJUST_RESIZE.
            // For example, 2400 minus 1600 gives 800. If either frame is empty, the insets are
            // returned untouched and no height is recorded.
            override fun dispatchApplyWindowInsets(insets: WindowInsets): WindowInsets {
                // The Rect is reused, so clearing it first makes a missing window show up as an
                // empty frame.
                visibleFrame.setEmpty()

                this@IMEHelper.window?.run {
                    decorView?.run {
                        getWindowVisibleDisplayFrame(visibleFrame)
                    }
                }

                if (visibleFrame.isEmpty) {
                    return insets
                }

                val rootHeight = visibleFrame.bottom
                val rootFrameStr = visibleFrame.toShortString()
                // This overwrites the same Rect, which is why the root bottom and string were
                // captured just above.
                getWindowVisibleDisplayFrame(visibleFrame)
                if (visibleFrame.isEmpty) {
                    return insets
                }
                val viewHeight = visibleFrame.bottom
                val viewFrameStr = visibleFrame.toShortString()
                // Clamped so a popup frame reaching below the root frame gives 0 rather than a
                // negative height.
                val popupImeHeight = max(0, rootHeight - viewHeight)
                Log.i(
                    TAG,
                    "PopupContentChange: imeHeight=$popupImeHeight, root=$rootFrameStr, this=$viewFrameStr"
                )
                updateHeight(popupImeHeight)
                return super.dispatchApplyWindowInsets(insets)
            }
        }
        private val interpolator = DecelerateInterpolator()
        private var heightAnimator: ValueAnimator? = null
        /**
         * The last height measured by the popup. 0 means the keyboard is hidden.
         */
        private var measuredHeight = 0

        init {
            configureWindow()
        }

        /**
         * A 1px wide, full-height, non-touchable, non-focusable window neither blocks input nor
         * takes focus. INPUT_METHOD_NEEDED with ADJUST_RESIZE makes its frame resize for the
         * keyboard.
         */
        private fun configureWindow() {
            width = 1
            setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
            setContentView(contentView)
            inputMethodMode = INPUT_METHOD_NEEDED
            isFocusable = false
            isTouchable = false
            isOutsideTouchable = false
            softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE or
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                isAttachedInDecor = false
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                isTouchModal = false
            }

            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        private val showRunnable: Runnable = Runnable { safeShowPopup() }

        /**
         * This must follow showRunnable's initializer. addObserver replays ON_RESUME at once for
         * an already resumed activity, and showPopup would then post a runnable that is not yet
         * set.
         */
        init {
            activity.lifecycle.addObserver(this)
        }
        /**
         * showAtLocation can throw if the anchor window is not ready. The error is logged and
         * swallowed, leaving the popup unshown.
         */
        private fun safeShowPopup() {
            try {
                showAtLocation(
                    activity.window.decorView,
                    Gravity.START or Gravity.TOP, 0, 0
                )
            } catch (e: Exception) {
                Log.e(TAG, "mShowPopupRunnable error=" + e.message)
            }
        }

        /**
         * Posting defers the show until the decor view's message queue runs. Removing first keeps
         * at most one show pending.
         */
        fun showPopup() {
            activity.window?.decorView?.run {
                removeCallbacks(showRunnable) // avoid duplicate
                post(showRunnable)
            }
        }

        /**
         * Cancelling the pending show stops it from reopening the popup after a pause.
         */
        fun hidePopup() {
            activity.window?.decorView?.run {
                removeCallbacks(showRunnable)
            }
            try {
                dismiss()
            } catch (e: Exception) {
                Log.e(TAG, "hidePopWindow error=" + e.message)
            }
        }

        @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
        private inline fun startAnimator(animator: ValueAnimator) {
            animator.start()
        }

        /**
         * Example: 0 to 800 at fraction 0.5, with the default DecelerateInterpolator curve
         * 1-(1-t)², gives 0.75, so 600 is reported.
         */
        private inline fun applyAnimatedHeight(
            oldHeight: Int,
            newHeight: Int,
            aim: ValueAnimator
        ) {
            val interpolation = interpolator.getInterpolation(aim.animatedFraction)
            val lastHeight = oldHeight + ((newHeight - oldHeight) * interpolation).toInt()
            onHeightChanged(oldHeight, newHeight, lastHeight)
        }

        @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
        private fun animateHeight(oldHeight: Int, newHeight: Int) {
            // Cancelling a running animator still fires its onAnimationEnd, so the interrupted
            // target height is reported before the new animation begins.
            heightAnimator?.cancel()
            val animator = ValueAnimator.ofFloat(0f, 1f).setDuration(160L).apply {
                addUpdateListener { applyAnimatedHeight(oldHeight, newHeight, it) }
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        onHeightChanged(oldHeight, newHeight, newHeight)
                    }
                })
            }
            // The start waits for contentView's next pre-draw, so the first frame is drawn with
            // the new layout. The listener removes itself after firing once.
            OneShotPreDrawListener.add(contentView) {
                startAnimator(animator)
            }
            heightAnimator = animator
        }

        /**
         * A change from or to 0 counts as show or hide. Visibility is reported first, and
         * isVisible already reads the new measuredHeight; then the height animates over 160ms. A
         * resize between two non-zero heights, such as 700 to 800, is reported at once.
         */
        private fun updateHeight(newHeight: Int) {
            val oldHeight = measuredHeight
            if (oldHeight == newHeight) return

            measuredHeight = newHeight

            if (oldHeight == 0 || newHeight == 0) {
                // hide <-> show
                onVisibilityChanged()
                animateHeight(oldHeight, newHeight)
            } else {
                // height changed immediately
                onHeightChanged(oldHeight, newHeight, newHeight)
            }
        }

        /**
         * The popup exists only between resume and pause, so measurements stop while the activity
         * is in the background.
         */
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            when (event) {
                Lifecycle.Event.ON_RESUME -> showPopup()
                Lifecycle.Event.ON_PAUSE -> hidePopup()
                else -> {}
            }
        }

        override fun getHeight(): Int {
            return measuredHeight
        }
        override val isVisible: Boolean
            get() = measuredHeight > 0

        /**
         * Returns without action when the activity has no window.
         */
        override fun show() {
            targetView.let {
                WindowCompat.getInsetsController(window ?: return, it)?.show(WindowInsetsCompat.Type.ime())
            }
        }

        override fun hide() {
            targetView.let {
                WindowCompat.getInsetsController(window ?: return, it)?.hide(WindowInsetsCompat.Type.ime())
            }
        }
    }

    /**
     * Reads the IME height from the decor view's root insets and follows the system IME animation
     * frame by frame. Changes without an animation arrive through onApplyWindowInsets and are
     * dispatched 16ms later.
     */
    @RequiresApi(Build.VERSION_CODES.R)
    private inner class InsetsOperator(
        mDecorView: View,
        mController: WindowInsetsController
    ) : ImeOperator, WindowInsetsController.OnControllableInsetsChangedListener,
        View.OnApplyWindowInsetsListener {
        val decorView: View = mDecorView
        val controller: WindowInsetsController = mController
        private val updateRunnable = Runnable { dispatchCurrentHeight() }
        private var visible = false
        /**
         * Both end points are the measured height, so the listener sees a jump from the last
         * reported height straight to the current one.
         */
        private fun dispatchCurrentHeight() {
            updateVisibility()
            val height = getHeight()
            onHeightChanged(currentHeight, height, height)
        }

        private val animationCallback: WindowInsetsAnimation.Callback =
            object : WindowInsetsAnimation.Callback(DISPATCH_MODE_STOP) {
                private var startHeight = 0
                private var endHeight = 0
                override fun onPrepare(animation: WindowInsetsAnimation) {
                    super.onPrepare(animation)
                    // Cancels a pending delayed snapshot so it cannot interleave with the
                    // animation frames. startHeight is read while the insets still hold the old
                    // state.
                    decorView.removeCallbacks(updateRunnable)
                    startHeight = this@InsetsOperator.getHeight()
                }

                override fun onStart(
                    animation: WindowInsetsAnimation,
                    bounds: WindowInsetsAnimation.Bounds
                ): WindowInsetsAnimation.Bounds {
                    // By onStart the root insets already hold the target state, so this reads the
                    // end height and the new visibility.
                    endHeight = this@InsetsOperator.getHeight()
                    updateVisibility()
                    return super.onStart(animation, bounds)
                }

                override fun onProgress(
                    insets: WindowInsets,
                    runningAnimations: List<WindowInsetsAnimation>
                ): WindowInsets {
                    val imeHeight: Int = getImeHeightFromInsets(insets)
                    // Every frame reports the fixed start and end values plus the height taken
                    // from this frame's insets.
                    onHeightChanged(startHeight, endHeight, imeHeight)
                    return insets
                }
            }

        init {
            controller.addOnControllableInsetsChangedListener(this)
            registerInsetsCallbacks()
        }

        /**
         * Also called again when the IME becomes controllable. A view holds one listener of each
         * kind, so this replaces any listener set elsewhere on the decor view.
         */
        private fun registerInsetsCallbacks() {
            decorView.setWindowInsetsAnimationCallback(animationCallback)
            decorView.setOnApplyWindowInsetsListener(this)
        }

        override fun getHeight(): Int {
            return getImeHeightFromInsets(decorView.rootWindowInsets)
        }

        /**
         * True when the content view is not as tall as the real display. In that case the
         * navigation-bar inset is subtracted from the IME inset. Translucent navigation returns
         * false, and any exception falls back to true. For example, a 2400px display with 2400px
         * of content gives false.
         */
        private val isContentResized: Boolean
            get() {
                val window = window ?: return false
                val params = window.attributes
                if (params.flags and WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION == WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION) {
                    return false
                }
                try {
                    val service = activity.getSystemService(Context.WINDOW_SERVICE)
                    if (service is WindowManager) {
                        val wm = service
                        wm.defaultDisplay?.run {
                            val metrics = DisplayMetrics()
                            getRealMetrics(metrics)
                            val displayHeight = metrics.heightPixels
                            val hierarchy = window.decorView.findViewById<View>(android.R.id.content)
                            return displayHeight != hierarchy?.height ?: 0
                        }
                    }
                } catch (e: Exception) {
                    //ignore
                }
                return true
            }

        /**
         * Example: an IME bottom inset of 900 with a visible 120 navigation bar and resized
         * content gives 780. The result is clamped at 0.
         */
        private fun getImeHeightFromInsets(enterInsets: WindowInsets?): Int {
            if (enterInsets == null) return 0

            val imeInsets =
                enterInsets.getInsets(WindowInsets.Type.ime()).bottom
            if (!isContentResized) {
                return imeInsets
            }
            val navBarHeight =
                if (enterInsets.isVisible(WindowInsets.Type.navigationBars())) {
                    enterInsets.getInsets(WindowInsets.Type.navigationBars()).bottom
                } else 0

            return max(imeInsets - navBarHeight, 0)
        }

        /**
         * Visible needs both the system IME flag and a positive computed height. Only an actual
         * change notifies the listener.
         */
        private fun updateVisibility() {
            val rootInsets = decorView.rootWindowInsets
            val imeVisible =
                rootInsets != null && rootInsets.isVisible(WindowInsets.Type.ime()) && getImeHeightFromInsets(
                    rootInsets
                ) > 0
            if (imeVisible == visible) return
            visible = imeVisible
            onVisibilityChanged()
        }

        override fun onApplyWindowInsets(v: View, insets: WindowInsets): WindowInsets {
            // The default view handling still applies the insets. The height snapshot runs 16ms
            // later unless onPrepare cancels it because an animation follows.
            decorView.postDelayed(updateRunnable, 16L)
            return v.onApplyWindowInsets(insets)
        }

        override val isVisible: Boolean
            get() = visible

        override fun show() {
            controller.show(WindowInsets.Type.ime())
        }

        override fun hide() {
            controller.hide(WindowInsets.Type.ime())
        }

        /**
         * Reacts only when the mask includes the IME type. It then re-registers the callbacks and
         * re-reads visibility.
         */
        override fun onControllableInsetsChanged(
            controller: WindowInsetsController,
            typeMask: Int
        ) {
            val imeTypeMask = WindowInsets.Type.ime()
            if (typeMask and imeTypeMask == imeTypeMask) {
                registerInsetsCallbacks()
                updateVisibility()
            }
        }
    }
}
