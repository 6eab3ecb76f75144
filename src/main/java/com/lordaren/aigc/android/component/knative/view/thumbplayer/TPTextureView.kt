/*
 * Adapts a THookTextureView to the VideoView2 contract as the texture-based counterpart of the
 * SurfaceView adapter. Sizing setters feed a shared ViewFormat that onMeasure passes to
 * ViewFormat.measure once width and height are both positive; otherwise default measuring applies.
 * The view starts non-opaque with alpha 0, so nothing shows until setViewOpaque(true) is called.
 * SurfaceTexture lifecycle events reach the current VideoViewCallback through the inner listener
 * installed at construction.
 */
package com.lordaren.aigc.android.component.knative.view.thumbplayer

import android.content.Context
import android.graphics.SurfaceTexture
import android.util.AttributeSet
import android.util.Rational
import android.view.TextureView
import android.view.View
import com.tencent.thumbplayer.core.codec.tmediacodec.hook.THookTextureView
import kotlin.jvm.JvmOverloads
import player.VideoView2
import player.ViewFormat

class TPTextureView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : THookTextureView(context, attrs, defStyleAttr), VideoView2 {

    private var viewCallBack: VideoView2.VideoViewCallback? = null
    private val videoSize = ViewFormat()

    private val surfaceListener = SurfaceTextureCallback()

    init {
        setOpaque(false)
        alpha = 0f
        scaleX = 1.0001f
        scaleY = 1.0001f
        this.surfaceTextureListener = surfaceListener
    }

    override fun getView(): View {
        return this
    }

    override fun setViewCallBack(callBack: VideoView2.VideoViewCallback?) {
        viewCallBack = callBack
    }

    override fun setRational(rational: Rational) {
        videoSize.rational = rational
    }

    override fun setScaleType(scaleType: Int) {
        videoSize.scaleType = scaleType
    }

    /**
     * Opacity and alpha move together: true gives an opaque view at alpha 1, and false gives a
     * translucent view at alpha 0, which is fully hidden.
     */
    fun setViewOpaque(isOpaque: Boolean) {
        if (isOpaque) {
            setOpaque(true)
            alpha = 1f
        } else {
            setOpaque(false)
            alpha = 0f
        }
    }

    override fun setScale(scale: Float) {
        // Non-positive scales are ignored.
        if (scale > 0f) videoSize.scale = scale
    }

    override fun setSize(width: Int, height: Int) {
        videoSize.width = width
        videoSize.height = height
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (videoSize.width > 0 && videoSize.height > 0) {
            val result = ViewFormat.measure(videoSize, widthMeasureSpec, heightMeasureSpec)
            setMeasuredDimension(result.first, result.second)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    override fun setViewVisibility(visibility: Int) {
        setVisibility(visibility)
    }

    inner class SurfaceTextureCallback : TextureView.SurfaceTextureListener {
        override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
            viewCallBack?.onViewCreated(surface, width, height)
        }

        override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
            viewCallBack?.onViewChanged(surface, width, height)
        }

        override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
            viewCallBack?.onViewDestroyed(surface)
            // Returning false tells TextureView not to release the SurfaceTexture itself, so
            // releasing it falls to whoever handles onViewDestroyed.
            return false
        }

        /**
         * Per-frame updates are not forwarded to the callback.
         */
        override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
        }
    }
}
