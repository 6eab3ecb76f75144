package com.tencent.widget.mojitoview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import view.layout.LayoutCallback
import view.layout.LayoutRect

/**
 * The preview widget: it holds a page's content (A), shows its moving part grown out of a
 * thumbnail's place on the screen (F) and closes it back into that place (p). Its callback hears
 * when the showing ends (onRelease, then showFinish) and when the closing ends
 * (onMojitoViewFinish).
 */
class MojitoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private var callback: LayoutCallback? = null
    private var moving: View? = null
    private var from: LayoutRect? = null

    fun setOnMojitoViewCallback(callback: LayoutCallback) {
        this.callback = callback
    }

    /** Puts the content in, filling the widget; the view containerId names in it is the part that moves. */
    fun A(contentView: View, containerId: Int) {
        addView(contentView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        moving = contentView.findViewById(containerId) ?: contentView
    }

    /**
     * Grows the moving part from the rectangle to the widget's size (maxWidth x maxHeight before
     * the widget is laid out), after startDelay milliseconds.
     */
    fun F(startDelay: Int, rect: LayoutRect, maxWidth: Int, maxHeight: Int) {
        val view = moving ?: return
        from = rect
        val w = if (width > 0) width else maxWidth
        val h = if (height > 0) height else maxHeight
        view.pivotX = 0f
        view.pivotY = 0f
        view.scaleX = rect.getWidth() / w
        view.scaleY = rect.getHeight() / h
        view.translationX = rect.getX()
        view.translationY = rect.getY()
        view.animate().setStartDelay(startDelay.toLong()).setDuration(DURATION)
            .scaleX(1f).scaleY(1f).translationX(0f).translationY(0f)
            .withEndAction {
                callback?.onRelease(true, false)
                callback?.showFinish(this)
            }
    }

    /** Closes the moving part back into the rectangle it grew from; the callback hears onMojitoViewFinish at the end. */
    fun p() {
        val view = moving
        val rect = from
        if (view == null || rect == null || width == 0 || height == 0) {
            callback?.onMojitoViewFinish()
            return
        }
        view.animate().setStartDelay(0).setDuration(DURATION)
            .scaleX(rect.getWidth() / width).scaleY(rect.getHeight() / height)
            .translationX(rect.getX()).translationY(rect.getY())
            .withEndAction { callback?.onMojitoViewFinish() }
    }

    private companion object {
        const val DURATION = 250L
    }
}
