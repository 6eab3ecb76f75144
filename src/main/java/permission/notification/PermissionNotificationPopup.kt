/*
 * Shows a full-width popup that explains a permission request, with a title, an optional subtitle
 * and colours from PermissionManager's config. It closes on a slide-out or, when no click listener
 * is set, on a tap. Construction inflates an outer slide view that wraps an inner content view.
 * bindData then fills the texts, the tap handler and the theme. Builder creates a popup only when
 * data is set. show skips finishing activities. dismiss notifies its listener first, then closes
 * only while showing.
 */
package permission.notification

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.tencent.qqmusic.module.permission.ui.NotificationSlideView
import com.tencent.qqmusic.module.permission.ui.PopupWindow
import id.IdIds
import id.LayoutIds
import id.StyleIds
import permission.PermissionConfig
import permission.PermissionManager
import com.lordaren.modular.common.base.util.DensityUtil

class PermissionNotificationPopup(private val context: Context) : PopupWindow() {
    /**
     * Outer layout; setContentLayout makes it the window's content, and it reports slide-out
     * gestures.
     */
    private var slideView: NotificationSlideView? = null
    /**
     * Holds the inner content view; setContentLayout clears it before adding, so it keeps only the
     * latest view.
     */
    private var containerLayout: RelativeLayout? = null
    /**
     * Background layer that applyTheme colours.
     */
    private var containerBgLayout: RelativeLayout? = null
    private var inflatedView: View? = null
    private var titleLayout: LinearLayout? = null
    private var titleView: TextView? = null
    private var subtitleView: TextView? = null
    private var currentIndex = 0
    private var data: PermissionNotificationData? = null
    private var clickListener: OnClickListener? = null
    private var autoDismiss = true
    private var duration = 5000
    /**
     * Called on every dismiss call, including calls made while the popup is already hidden.
     */
    private var dismissListener: OnDismissListener? = null

    /**
     * Touchable but not focusable, so the window receives touches without taking focus from the
     * window beneath it.
     */
    init {
        isTouchable = true
        isFocusable = false
        setAnimationStyle(StyleIds.PermissionNotification)
        width = ViewGroup.LayoutParams.MATCH_PARENT
        initViews()
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * The window shows slideView, not the passed view, which only goes into the container. On API
     * 24 only, the content is measured with the screen width as an at-most bound. The window
     * height is then fixed to the measured height plus twice dp2px(10). A zero measurement leaves
     * the height as it was.
     */
    private fun setContentLayout(view: View) {
        containerLayout?.removeAllViews()
        containerLayout?.addView(view)
        contentView = slideView
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N && contentView != null) {
            contentView.measure(
                View.MeasureSpec.makeMeasureSpec(context.resources.displayMetrics.widthPixels, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.UNSPECIFIED
            )
            if (contentView.measuredHeight > 0) {
                height = contentView.measuredHeight + DensityUtil.dp2px(context, 10f) * 2
            }
        }
    }

    /**
     * The order matters: containerLayout must be found before the inner layout is inflated against
     * it. Inflating with that parent but without attaching lets the container's layout params
     * apply. The slide-out listener routes through dismiss, the same path as a tap.
     */
    private fun initViews() {
        slideView = LayoutInflater.from(context)
            .inflate(LayoutIds.layout_permission_notification, null) as NotificationSlideView?
        containerLayout = slideView?.findViewById(IdIds.rrl_container)
        containerBgLayout = slideView?.findViewById(IdIds.rrl_container_bg_color)
        val view = LayoutInflater.from(context)
            .inflate(LayoutIds.layout_permission_inside_notification, containerLayout, false)
        inflatedView = view
        // The title views are looked up only when inflation gave a view; otherwise they stay null
        // and the safe calls in fillData and applyTheme do nothing.
        if (view != null) {
            titleLayout = view.findViewById(IdIds.ll_notification_title)
            titleView = view.findViewById(IdIds.tv_notification_title)
            subtitleView = view.findViewById(IdIds.tv_notification_subtitle)
            setContentLayout(view)
        }
        slideView?.setOnViewSlideOutListener(object : NotificationSlideView.OnViewSlideOutListener {
            override fun onSlideOut() {
                this@PermissionNotificationPopup.dismiss()
            }
        })
    }

    /**
     * The listener runs before the isShowing check, so each call notifies it, even on a hidden
     * popup. Exceptions from super.dismiss are swallowed and never reach the caller.
     */
    override fun dismiss() {
        if (dismissListener != null) {
            dismissListener!!.onDismiss(context, this)
        }
        if (!isShowing) {
            return
        }
        try {
            super.dismiss()
        } catch (ex: Throwable) {
        }
    }

    /**
     * Stores even a null value, but only non-null data resets the index and refills the views, so
     * binding null leaves the previous texts on screen.
     */
    fun bindData(data: PermissionNotificationData?): Unit {
        this.data = data
        if (data != null) {
            currentIndex = 0
            fillData(data)
        }
    }

    /**
     * Gravity 0 sets no gravity flags, so the 0,0 offset places the popup at the top-left of the
     * parent's window. Any exception from showing is swallowed.
     */
    fun show(parent: View) {
        if (context is Activity && context.isFinishing) {
            return
        }
        try {
            showAtLocation(parent, 0, 0, 0)
        } catch (ex: Throwable) {
        }
    }

    /**
     * With no config, the layout's own colours stay. tipsType, requestType and settingsType are
     * used as colour ints for the background, title and subtitle.
     */
    private fun applyTheme() {
        val config: PermissionConfig? = PermissionManager.getConfig()
        if (config != null) {
            containerBgLayout?.setBackgroundColor(config.tipsType)
            titleView?.setTextColor(config.requestType)
            subtitleView?.setTextColor(config.settingsType)
        }
    }

    /**
     * A null or empty title falls back to a fixed default text. A null or empty subtitle hides its
     * view with GONE, so no blank line takes space.
     */
    private fun fillData(data: PermissionNotificationData): Unit {
        titleView?.text = if (data.title.isNullOrEmpty()) "权限申请说明" else data.title
        if (data.subTitle.isNullOrEmpty()) {
            subtitleView?.visibility = View.GONE
        } else {
            subtitleView?.visibility = View.VISIBLE
            subtitleView?.text = data.subTitle
        }
        // A tap goes to clickListener when one is set, and then the popup does not close by
        // itself; otherwise the tap dismisses it.
        inflatedView?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: android.view.View?) {
                if (clickListener != null) {
                    clickListener!!.onClick()
                } else {
                    dismiss()
                }
            }
        })
        // The theme is read on each bind, so a config change takes effect at the next bind.
        applyTheme()
    }

    fun setAutoDismiss(isAutoDismiss: Boolean): Unit {
        this.autoDismiss = isAutoDismiss
    }

    fun setDismissListener(listener: OnDismissListener?): Unit {
        this.dismissListener = listener
    }

    interface OnDismissListener {
        fun onDismiss(context: Context?, notification: PermissionNotificationPopup?)
    }

    /**
     * build returns null unless setData was called; otherwise it binds the data and copies the
     * builder's duration into the popup.
     */
    class Builder(private val context: Context) {
        private var duration = 5000
        private var data: PermissionNotificationData? = null

        fun setData(data: PermissionNotificationData): Builder {
            this.data = data
            return this
        }

        fun build(): PermissionNotificationPopup? {
            if (data != null) {
                val popView = PermissionNotificationPopup(context)
                popView.bindData(data!!)
                popView.duration = duration
                return popView
            } else {
                return null
            }
        }
    }

    interface OnClickListener {
        fun onClick()
    }

    companion object
}
