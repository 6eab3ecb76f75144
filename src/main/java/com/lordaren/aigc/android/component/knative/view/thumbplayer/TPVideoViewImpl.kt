/*
 * Hosts one player render view, built by VideoViewFactory as texture-based or surface-based
 * according to useTextureView, and centered at full size inside this FrameLayout. The child's
 * surface lifecycle arrives through surfaceCallback. That callback records the current render
 * target and readiness, then fans each event out to the registered listeners, state listeners
 * first. Players read the target through renderObject or viewSurface, which yield null until a
 * surface has been created and again after it is destroyed. Sizing and scaling calls are forwarded
 * to the child, and those that affect layout request it on the main thread through ThreadUtils2.
 */
package com.lordaren.aigc.android.component.knative.view.thumbplayer

import android.content.Context
import android.graphics.SurfaceTexture
import android.util.AttributeSet
import android.util.Rational
import android.view.Gravity
import android.view.Surface
import android.view.SurfaceHolder
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout
import com.lordaren.modular.common.base.util.ThreadUtils2
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.jvm.JvmOverloads
import player.SurfaceLifecycleListener
import player.SurfaceStateListener
import player.VideoView2
import player.VideoViewFactory

class TPVideoViewImpl @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    private val useTextureView: Boolean = false
) : FrameLayout(context, attrs) {

    private val videoView: VideoView2
    private val appContext: Context = context.applicationContext
    private var renderTarget: Any? = null
    /**
     * Set to true on create and false on destroy; it gates renderObject, so a stale renderTarget
     * is never handed out after destruction.
     */
    private var renderReady = false
    /**
     * Last size seen by onViewChanged. It starts at 0, so the first change with any nonzero
     * dimension dispatches.
     */
    private var videoWidth = 0
    private var videoHeight = 0

    private var keepViewOnReady = false
    private var previousView: VideoView2? = null
    private var renderRequested = false

    private var scaleType = 0
    private var midLayout: ViewGroup? = null


    /**
     * Dispatcher video view callback
     */
    private val surfaceCallback = object : VideoView2.VideoViewCallback {
        override fun onViewDestroyed(surface: Any) {
            renderReady = false
            dispatchDestroyed(surface)
        }

        override fun onViewChanged(surface: Any, width: Int, height: Int) {
            // Repeated sizes are dropped: after 1280x720, another 1280x720 returns here without
            // updating renderTarget or notifying listeners.
            if (videoWidth == width && videoHeight == height) {
                return
            }

            videoWidth = width
            videoHeight = height
            renderTarget = surface
            dispatchChanged(surface)
        }

        override fun onViewCreated(surface: Any, width: Int, height: Int) {
            renderReady = true
            renderTarget = surface
            dispatchCreated(surface)
        }
    }

    /**
     * Copy-on-write lists let dispatch iterate while listeners are added or removed from another
     * thread or from inside a callback.
     */
    private val renderListeners: MutableList<SurfaceLifecycleListener> = CopyOnWriteArrayList()

    /**
     * Surface 状态回调
     */
    private val surfaceListeners: MutableList<SurfaceStateListener> = CopyOnWriteArrayList()

    init {
        // Must run before initView, which registers the callback on this child and adds it to the
        // layout.
        videoView = VideoViewFactory.createPlayerView(appContext, useTextureView)
        initView()
    }

    private fun dispatchCreated(surface: Any) {
        for (listener in surfaceListeners) {
            listener.onSurfaceCreated(surface)
        }
        for (listener in renderListeners) {
            listener.onSurfaceCreated(surface)
        }
    }

    private fun dispatchChanged(surface: Any) {
        for (listener in surfaceListeners) {
            listener.onSurfaceChanged(surface)
        }
        for (listener in renderListeners) {
            listener.onSurfaceChanged(surface)
        }
    }

    private fun dispatchDestroyed(surface: Any) {
        for (listener in surfaceListeners) {
            listener.onSurfaceDestroyed(surface)
        }
        for (listener in renderListeners) {
            listener.onSurfaceDestroyed(surface)
        }
    }

    private fun initView() {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)

        videoView.setViewCallBack(surfaceCallback)

        val surfaceView = videoView.getView()
        val layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        layoutParams.gravity = Gravity.CENTER
        addView(surfaceView, layoutParams)
    }

    val renderObject: Any?
        get() = if (renderReady) {
            renderTarget
        } else null


    val viewSurface: Surface? get() {
        prepareRender() // prepare render
        val surface = renderObject
        // A SurfaceTexture target is wrapped in a new Surface on every read; any other
        // unrecognized type gives null.
        return when (surface) {
            is SurfaceHolder -> surface.surface
            is SurfaceTexture -> android.view.Surface(surface)
            is android.view.Surface -> surface
            else -> null
        }
    }


    fun setMidLayout(midLayout: View) {
        // A ViewStub is inflated and its result kept; views that are neither a stub nor a
        // ViewGroup leave midLayout unchanged.
        if (midLayout is ViewStub) {
            this.midLayout = midLayout.inflate() as ViewGroup
        } else if (midLayout is ViewGroup) {
            this.midLayout = midLayout as? ViewGroup
        }
    }

    val displayView: View
        get() {
            return videoView.getView()
        }

    fun setScaleType(scaleType: Int) {
        this.scaleType = scaleType
        videoView.setScaleType(scaleType)
        // Relayout is posted to the main thread so the child's onMeasure recomputes with the new
        // scale type.
        ThreadUtils2.runOnMainThread {
            videoView.getView().requestLayout()
        }
    }

    fun getMidLayout(): ViewGroup? {
        return this.midLayout
    }

    fun getScaleType(): Int {
        return scaleType
    }

    fun setRational(rational: Rational) {
        videoView.setRational(rational)
    }

    fun setScaleParam(scale: Float) {
        videoView.setScale(scale)
    }

    fun setViewVisibility(visibility: Int) {
        videoView.setViewVisibility(visibility)
    }

    /**
     * Add a surface state listener if it is not added yet
     */
    fun addSurfaceListener(listener: SurfaceStateListener) {
        // The contains check keeps each listener registered once, so it is notified once per
        // event.
        if (!surfaceListeners.contains(listener)) {
            surfaceListeners.add(listener)
        }
    }

    /**
     * Remove a surface state listener
     */
    fun removeSurfaceListener(listener: SurfaceStateListener) {
        if (surfaceListeners.contains(listener)) {
            surfaceListeners.remove(listener)
        }
    }

    val isRenderReady: Boolean get() = renderReady

    /**
     * Prepare render
     */
    fun prepareRender() {
        ThreadUtils2.runOnMainThread {
            renderRequested = true
            if (!keepViewOnReady) {
                // Unless keepViewOnReady is set, the previous render view is detached before the
                // reference is cleared.
                previousView?.let { view -> removeView(view as View) }
            }
            previousView = null
        }
    }

    /**
     * Set video size
     */
    fun setVideoSize(width: Int, height: Int) {
        // Non-positive sizes such as (0, 720) are ignored, leaving the child's previous size and
        // measurement in place.
        if (width > 0 && height > 0) {
            ThreadUtils2.runOnMainThread {
                videoView.setSize(width, height)
                videoView.getView().requestLayout()
            }
        }
    }
}
