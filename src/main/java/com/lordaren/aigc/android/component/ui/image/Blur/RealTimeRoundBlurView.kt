/*
 * Draws a live blur of the top activity's window, clipped to a rounded rectangle, and fills the
 * overlay colour inside the same clip. The corner radius starts at 10dp. setCornerRadius converts
 * a new radius and redraws.
 */
package com.lordaren.aigc.android.component.ui.image.Blur

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.github.mmin18.widget.RealtimeBlurView
import com.lordaren.modular.common.base.util.DensityUtil2
import activity.ActivityStack
import app.context2.AppContext

class RealTimeRoundBlurView(context: Context, attrs: AttributeSet) :
    RealtimeBlurView(context, attrs) {
    /**
     * Held in pixels. It is converted from dp here and again in setCornerRadius.
     */
    private var radius = DensityUtil2.dpToPx(AppContext.getContext(), 10f)

    override fun getActivityDecorView(): View? {
        return ActivityStack.getInstance().getTopActivity()?.window?.decorView
    }


    override fun drawBlurredBitmap(canvas: Canvas, blurredBitmap: Bitmap?, overlayColor: Int) {
        if (blurredBitmap == null)
            return

        val rec = RectF(
            0f, 0f, canvas.width.toFloat(), canvas.height.toFloat()
        )
        val clipPath = android.graphics.Path()
        // Clipping before both draws keeps the blurred bitmap and the overlay inside the rounded
        // corners.
        clipPath.addRoundRect(rec, radius.toFloat(), radius.toFloat(), android.graphics.Path.Direction.CW)
        canvas.clipPath(clipPath)

        canvas.drawBitmap(
            blurredBitmap,
            Rect(0, 0, blurredBitmap.width, blurredBitmap.height),
            Rect(0, 0, width, height),
            null
        )
        canvas.drawRect(
            rec,
            Paint().apply {
                color = overlayColor
            }
        )
    }
    fun setCornerRadius(cornerRadius:Float){
        radius=DensityUtil2.dpToPx(AppContext.getContext(), cornerRadius)
        invalidate()
    }

}
