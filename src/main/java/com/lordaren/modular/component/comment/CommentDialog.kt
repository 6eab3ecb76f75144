/*
 * Shows content in a bottom sheet that, once the dialog starts, opens to the full display height
 * and is pinned to the top, centered horizontally. Both setContentView overloads remember the
 * view, and onStart passes it to adjustHeight. If no view was set through these overloads, onStart
 * leaves the sheet as it is.
 */
package com.lordaren.modular.component.comment

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lordaren.modular.common.base.util.DisplayUtils

class CommentDialog @JvmOverloads constructor(context: Context, theme: Int = 0) : BottomSheetDialog(context, theme) {


    private var mContentView :View? = null

    private fun adjustHeight(){
        val content = mContentView
        if ( content ==null ){
            return
        }else{
            // The content's parent is the bottom-sheet container that carries the behavior and the
            // CoordinatorLayout params changed below.
            val coordinatorView =content.parent as View
            val bsb = BottomSheetBehavior.from(coordinatorView)
            // A peek height equal to the display height lets the collapsed sheet show as much
            // content as fits on screen.
            bsb.setPeekHeight(DisplayUtils.getDisplayHeight())

            // 顶部水平居中
            val params = coordinatorView.layoutParams as CoordinatorLayout.LayoutParams
            params.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
            // Assigning layoutParams again applies the new gravity.
            coordinatorView .layoutParams = params
        }
    }

    override fun onStart() {
        super.onStart()
        adjustHeight();

    }

    override fun setContentView(view: View) {
        super.setContentView(view)
        mContentView = view
    }

    override fun setContentView(view: View, params: ViewGroup.LayoutParams?) {
        super.setContentView(view, params)
        mContentView = view

    }
}
