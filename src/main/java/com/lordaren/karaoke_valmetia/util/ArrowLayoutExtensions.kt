package com.lordaren.karaoke_valmetia.util

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import kk.design.layout.KKArrowLayout

/**
 * Shows a menu panel as a pop-up over a row: at the finger's position, or under the row.
 */
object ArrowLayoutExtensions {

    class ArrowPopup(private val window: PopupWindow) {
        fun dismiss() = window.dismiss()
    }

    private fun KKArrowLayout.popup() = PopupWindow(this, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)

    /** Null when the touch lies outside [anchor]. */
    fun KKArrowLayout.showAtTouch(anchor: View, touch: MotionEvent): ArrowPopup? {
        if (touch.x < 0 || touch.y < 0 || touch.x > anchor.width || touch.y > anchor.height) return null
        val window = popup()
        window.showAsDropDown(anchor, touch.x.toInt(), touch.y.toInt() - anchor.height)
        return ArrowPopup(window)
    }

    fun KKArrowLayout.showAtView(anchor: View): ArrowPopup {
        val window = popup()
        window.showAsDropDown(anchor)
        return ArrowPopup(window)
    }
}
