package com.lordaren.aigc.android.common.utils.video

import android.view.Surface

/**
 * A view that a video player draws into: the chat's video viewer and play-video dialog hand its
 * surface to the player and follow the surface's life through [VideoSurfaceCallback].
 */
interface VideoPlayerView {

    interface VideoSurfaceCallback {
        fun onSurfaceCreated(surfaceOrHolder: Any?)
        fun onSurfaceChanged(surfaceOrHolder: Any?)
        fun onSurfaceDestroy(surfaceOrHolder: Any?)
    }

    /** The surface to draw into, or null while none exists. */
    fun getViewSurface(): Surface?

    fun isSurfaceReady(): Boolean

    fun setSurfaceCallback(callback: VideoSurfaceCallback?)

    /** The rotation of the picture, in degrees. */
    fun setXYAxis(degree: Int)

    /** Fixes the surface's buffer to the video's size. */
    fun setFixedSize(width: Int, height: Int)
}
