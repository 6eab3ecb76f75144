/*
 * Collects helpers for views and dialogs: visibility toggles, debounced and double-tap listeners,
 * dp-to-pixel conversion, and builders for an options menu dialog and a two-button confirm dialog.
 * The plain functions visible, gone and setOnSingleClickListener forward to the matching extension
 * functions. Both dialog builders go through setDebouncedClickListener for their click handling,
 * and the confirm dialog's width comes from dpToPx.
 */
package com.lordaren.aigc.android.component.extensions

import android.content.Context
import android.content.res.Resources
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.core.content.ContextCompat
import app.resources.Style
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lordaren.aigc.android.component.ui.databinding.DialogSimpleConfirmBinding
import menudialog.MenuDialog
import menumodel.MenuItem

object ViewExtensions {
    fun View.show() {
        visibility = View.VISIBLE
    }

    fun visible(view: View) = view.show()

    fun gone(view: View) = view.hide()

    fun setOnSingleClickListener(view: View, callback: (View) -> Unit) = view.setDebouncedClickListener(callback = callback)

    fun View.hide() {
        visibility = View.GONE
    }

    fun View.makeInvisible() {
        visibility = View.INVISIBLE
    }

    fun BottomSheetDialog.makeBottomSheetTransparent() {
        window?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            ?.setBackgroundColor(android.graphics.Color.TRANSPARENT)
    }

    /**
     * Repeat clicks within the delay (750 ms by default) are dropped by color.DebouncedClickListener.
     */
    fun View.setDebouncedClickListener(
        delayInMillis: Long = 750L,
        callback: (View) -> Unit
    ) {
        setOnClickListener(
            DebouncedClickListener(delayInMillis, callback)
        )
    }

    /**
     * Each option string becomes a menu item titled with that string, and the callback later
     * receives the tapped title. The builder is returned without being shown, so callers can still
     * adjust it.
     */
    fun Context.createOptionsDialog(options: Array<String>, callback: (String) -> Boolean): MenuDialog.Builder =
        MenuDialog.createBuilder(this, 0).apply {
            options.forEach {
                addItem(MenuItem(it))
            }

            setListener(DismissOnConfirmListener(callback))
        }

    data class SimpleConfirmDialogParam(
        val title: String,
        val content: String,
        val confirmText: String,
        val cancelText: String,
        val cancelAble: Boolean = true,
        val confirmBlock: ((AppCompatDialog) -> Unit)?,
        val cancelBlock: ((AppCompatDialog) -> Unit)? = null,
    )

    fun Context.createSimpleConfirmDialog(
        param: SimpleConfirmDialogParam,
        confirmBtnColorRes: Int? = null,
        contentCenter: Boolean = false,
        callback: ((tvCancel: TextView, tvConfirm: TextView) -> Unit)? = null,
    ): AppCompatDialog {
        val dialog = AppCompatDialog(this, Style.dialog_transparent_background)
        val dialogView = DialogSimpleConfirmBinding.inflate(LayoutInflater.from(this), null, false)
        dialogView.run {
            tvTitle.text = param.title
            tvContent.text = param.content
            tvCancel.text = param.cancelText
            tvConfirm.text = param.confirmText
            confirmBtnColorRes?.let {
                tvConfirm.setTextColor(ContextCompat.getColor(this@createSimpleConfirmDialog, it))
            }
            if (contentCenter) {
                tvContent.gravity = Gravity.CENTER
            }
            dialog.setCancelable(param.cancelAble)
            // Cancel dismisses the dialog first, then runs cancelBlock with the already dismissed
            // dialog.
            tvCancel.setDebouncedClickListener {
                dialog.dismiss()
                param.cancelBlock?.invoke(dialog)
            }
            // Confirm does not dismiss the dialog itself, so confirmBlock must call dismiss if the
            // dialog should close.
            tvConfirm.setDebouncedClickListener {
                param.confirmBlock?.invoke(dialog)
            }
            // The width is fixed at 300 dp, converted with the system density rather than this
            // context's resources, and the height wraps the content.
            dialog.setContentView(
                root,
                ViewGroup.LayoutParams(
                    300.dpToPxDefaultContext(),
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            )
            // This runs last, so the callback sees the final texts and colour and can override
            // them.
            callback?.invoke(tvCancel, tvConfirm)
        }
        return dialog
    }

    fun dpToPx(dp: Float, context: Context?): Int {
        val resources = context?.resources ?: Resources.getSystem()
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, 300 dp at density
        // 2.75 gives 825.5, which truncates to 825, and 1 dp at density 1.5 gives 2.
        return (resources.displayMetrics.density * dp + 0.5f).toInt()
    }

    fun Int.dpToPxWithContext(context: Context? = null) = dpToPx(this.toFloat(), context)
    fun Int.dpToPxDefaultContext() = dpToPxWithContext()

    /** [value] dp in px, by the system's density. */
    fun dp(value: Int): Int = dpToPx(value.toFloat(), null)

    /** Keeps the screen that holds this view out of screenshots and screen recordings. */
    fun disableScreenshot(view: View) {
        (view.context as? android.app.Activity)?.window?.addFlags(android.view.WindowManager.LayoutParams.FLAG_SECURE)
    }

    fun View.setViewWidth(width: Int) {
        // The view must already have layout params. requestLayout applies the new width on the
        // next layout pass.
        layoutParams.width = width
        requestLayout()
    }

    fun View.setDoubleTapListener(action: () -> Unit) {
        // Each call keeps its own timestamp in this closure, and only the listener set here uses
        // it.
        var lastClickTime: Long = 0
        setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                val currentTime = System.currentTimeMillis()
                // Only the previous ACTION_DOWN counts. With a 300 ms timeout, downs at 1000 and
                // 1200 ms trigger the action, but a third down at 1600 ms does not.
                if (currentTime - lastClickTime < ViewConfiguration.getDoubleTapTimeout()) {
                    action()
                }
                lastClickTime = currentTime
            }
            // Returning true consumes every touch event, so the view's regular click listener
            // never receives them.
            true
        }
    }

}
