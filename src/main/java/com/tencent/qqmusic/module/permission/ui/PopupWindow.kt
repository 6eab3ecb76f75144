/*
 * Extends the platform popup so that, when it is both outside-touchable and focusable, any touch
 * outside the content bounds dismisses it and is consumed. Both constructor chains end in a super
 * call that installs the same interceptor, sets a background drawable and keeps the popup
 * touchable. The context-based chain also sets both sizes to wrap content.
 */
package com.tencent.qqmusic.module.permission.ui

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

open class PopupWindow : android.widget.PopupWindow {
    /**
     * Chains to a popup with no content, wrap-content size and no focus.
     */
    constructor()
            : this(null, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT) {
    }

    constructor(contentView: View?, width: Int, height: Int)
            : this(contentView, width, height, false) {
    }

    constructor(contentView: View?, width: Int, height: Int, focusable: Boolean)
            : super(contentView, width, height, focusable) {
        // 处理点击外面消失
        setTouchInterceptor(object : View.OnTouchListener {
            // Touches strictly inside (0, width) by (0, height) return false and reach the
            // content. E.g. with width 200, both x 250 and x 0 count as outside and dismiss the
            // popup.
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                if (isOutsideTouchable && isFocusable) {
                    val dismissFlag = (event.x > 0 && event.y > 0
                            && event.x < v.width && event.y < v.height)
                    if (dismissFlag) {
                        return false
                    }
                    dismiss()
                    return true
                }
                return false
            }
        })

        setBackgroundDrawable(ColorDrawable())

        // 设置false会使得PopupWindow拦截不住弹窗内部的触摸事件
        // 同时，设置false，弹框外点击会穿透，出现响应触摸后面View的情况
        // 默认为true
        isTouchable = true
    }

    /**
     * Missing style arguments default to 0 on the way to the four-argument constructor.
     */
    constructor(context: Context?) : this(context, null, 0, 0) {
    }

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0, 0) {}
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : this(
        context,
        attrs,
        defStyleAttr,
        0
    ) {
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int)
            : super(context, attrs, defStyleAttr, defStyleRes) {
        // 处理点击外面消失
        setTouchInterceptor(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                if (isOutsideTouchable && isFocusable) {
                    val dismissFlag = (event.x > 0 && event.y > 0
                            && event.x < v.width && event.y < v.height)
                    if (dismissFlag) {
                        return false
                    }
                    dismiss()
                    return true
                }
                return false
            }
        })

        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        setBackgroundDrawable(ColorDrawable())

        // 设置false会使得PopupWindow拦截不住弹窗内部的触摸事件
        // 同时，设置false，弹框外点击会穿透，出现响应触摸后面View的情况
        // 默认为true
        isTouchable = true
    }
}
