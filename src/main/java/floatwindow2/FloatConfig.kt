/*
 * Mutable settings for one floating window: where its layout comes from, whether and within which
 * bounds it drags, how it attaches to sides and which screens show it, size matching, gravity,
 * offset and location, plus touch callbacks, an animator and foreground-service notification data.
 * Being a data class, copy() is shallow, so a copy shares filterSet and any views or callbacks
 * with the original.
 */
package floatwindow2

import android.app.Notification
import android.view.View
import app.renrotec.FloatAnimatorFactory
import app.renrotec.FloatCallbacks
import app.renrotec.FloatTouchListener
import app.renrotec.ViewInvoker
import com.lordaren.modular.common.ui.renrotec.enums.ShowPattern
import com.lordaren.modular.common.ui.renrotec.enums.SidePattern
import drag.DragSpec
import ui.floating.FloatSlideAnimator

/**
 * Each instance gets its own FloatSlideAnimator and filterSet unless others are passed in.
 */
data class FloatConfig(
    var containerViewId: Int? = null,// 容器ID
    var layoutId: Int? = null,// 根布局ID
    var layoutView: View? = null,// 根布局View
    var floatTag: String? = null,// 浮窗标志

    var dragEnable: Boolean = true, // 是否可拖拽
    var isDrag: Boolean = false, // 是否处于拖拽中
    var dragRect: List<DragSpec>? = null, // 拖拽限制边界

    var isAnim: Boolean = false,
    var isShow: Boolean = false,//当前是否初始显示
    var hasEditText: Boolean = false,// 是否需要EditText焦点

    var sidePattern: SidePattern = SidePattern.DEFAULT,
    var showPattern: ShowPattern = ShowPattern.CURRENT_ACTIVITY,

    var widthMatch: Boolean = false,
    var heightMatch: Boolean = false,

    var gravity: Int = 0,

    var offsetPair: Pair<Int, Int> = Pair(0, 0),// 浮窗偏移距离
    var locationPair: Pair<Int, Int> = Pair(0, 0),// 浮窗位置

    var invokeView: ViewInvoker? = null,// 自定义View
    var callbacks: FloatTouchListener? = null,
    var floatCallbacks: FloatCallbacks? = null,
    var floatAnimator: FloatAnimatorFactory? = FloatSlideAnimator(),
    val filterSet: MutableSet<String> = mutableSetOf(),
    var filterSelf: Boolean = false,
    var needShow: Boolean = true, // 显示时是否直接显示floatView
    var startForeground: Boolean = false,//是否设置为前台服务
    var notification: Notification? = null,//前台服务通知
)
