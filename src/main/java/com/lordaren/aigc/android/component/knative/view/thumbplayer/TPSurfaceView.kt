/*
 * Adapts a SurfaceView to the player's VideoView2 contract. The player pushes video size,
 * rational, scale and scale type into a shared ViewFormat, and onMeasure hands that format to
 * ViewFormat.measure once width and height are both positive. Surface lifecycle events from the
 * holder are relayed through the inner SurfaceCallback to whichever VideoViewCallback was last
 * set. Events are not replayed, so a callback must be registered before the surface exists to see
 * onViewCreated. The holder is given a transparent pixel format at construction.
 */
package com.lordaren.aigc.android.component.knative.view.thumbplayer

import android.content.Context
import android.graphics.PixelFormat
import android.util.AttributeSet
import android.util.Rational
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import kotlin.jvm.JvmOverloads
import player.VideoView2
import player.ViewFormat

class TPSurfaceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : SurfaceView(context, attrs, defStyleAttr), VideoView2 {

    /**
     * Holds the sizing inputs that onMeasure passes to ViewFormat.measure, changed only by the
     * setters below.
     */
    private val videoSize = ViewFormat()
    private var viewCallBack: VideoView2.VideoViewCallback? = null

    init {
        val callback = SurfaceCallback()
        holder.addCallback(callback)
        holder.setFormat(PixelFormat.TRANSPARENT)
    }

    override fun setSize(width: Int, height: Int) {
        videoSize.width = width
        videoSize.height = height
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Until both dimensions are positive, for example before setSize or after setSize(0, 720),
        // measurement falls back to the SurfaceView default.
        if (videoSize.width > 0 && videoSize.height > 0) {
            val result = ViewFormat.measure(videoSize, widthMeasureSpec, heightMeasureSpec)
            setMeasuredDimension(result.first, result.second)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    override fun getView(): View {
        return super<VideoView2>.getView()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    fun setViewOpaque(isOpaque: Boolean) {
    }

    override fun setRational(rational: Rational) {
        videoSize.rational = rational
    }

    override fun setScale(scale: Float) {
        // Zero or negative scales are ignored, keeping the previous value.
        if (scale > 0f) videoSize.scale = scale
    }

    override fun setScaleType(scaleType: Int) {
        videoSize.scaleType = scaleType
    }

    override fun setViewVisibility(visibility: Int) {
        setVisibility(visibility)
    }

    override fun setViewCallBack(callBack: VideoView2.VideoViewCallback?) {
        viewCallBack = callBack
    }

    inner class SurfaceCallback : SurfaceHolder.Callback {
        override fun surfaceChanged(surfaceHolder: SurfaceHolder, format: Int, surfaceWidth: Int, surfaceHeight: Int) {
            // Events that arrive before setViewCallBack, or after it is cleared with null, are
            // dropped.
            viewCallBack?.onViewChanged(surfaceHolder, width, height)
        }

        override fun surfaceCreated(surfaceHolder: SurfaceHolder) {
            viewCallBack?.onViewCreated(surfaceHolder, width, height)
        }

        override fun surfaceDestroyed(surfaceHolder: SurfaceHolder) {
            viewCallBack?.onViewDestroyed(surfaceHolder)
        }
    }
}
