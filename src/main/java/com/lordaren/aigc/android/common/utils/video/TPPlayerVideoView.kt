/*
 * Wraps a SurfaceView as a VideoPlayerView. It registers itself for its holder's callbacks, keeps
 * surfaceReady in step with them and forwards each one to the callback the player set.
 */
package com.lordaren.aigc.android.common.utils.video

import android.content.Context
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView

/** The [VideoPlayerView] that the ThumbPlayer draws into: a SurfaceView that reports its surface. */
class TPPlayerVideoView(context: Context) : SurfaceView(context), VideoPlayerView, SurfaceHolder.Callback {

    private var callback: VideoPlayerView.VideoSurfaceCallback? = null
    private var surfaceReady = false

    init {
        holder.addCallback(this)
    }

    /**
     * Returns null before surfaceCreated and after surfaceDestroyed, so a surface that is gone is
     * not handed out.
     */
    override fun getViewSurface(): Surface? = if (surfaceReady) holder.surface else null

    override fun isSurfaceReady(): Boolean = surfaceReady

    /**
     * A callback set after the surface already exists gets no onSurfaceCreated, so isSurfaceReady
     * is how the caller learns that one is there.
     */
    override fun setSurfaceCallback(callback: VideoPlayerView.VideoSurfaceCallback?) {
        this.callback = callback
    }

    override fun setXYAxis(degree: Int) {
        rotation = degree.toFloat()
    }

    override fun setFixedSize(width: Int, height: Int) {
        holder.setFixedSize(width, height)
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        surfaceReady = true
        callback?.onSurfaceCreated(holder)
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        callback?.onSurfaceChanged(holder)
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        surfaceReady = false
        callback?.onSurfaceDestroy(holder)
    }
}
