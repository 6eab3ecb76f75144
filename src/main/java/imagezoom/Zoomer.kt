package imagezoom

import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.util.Size
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.widget.ImageView

/**
 * Zooms and moves the picture of an image view: pinch to scale between the fitting scale and four
 * times it, drag to move a zoomed picture. The scales are read as [currentScale], [minScale] and
 * the [Scale] values [fitScale] and [maxScale].
 */
class Zoomer(private val view: ImageView) {

    /** A scale of the picture. */
    class Scale(private val value: Float) {
        fun value(): Float = value
    }

    private var zoomEnabled = true
    private var gestureEnabled = true
    private var scrollEnabled = true
    private var zoom = 1f
    private var lastX = 0f
    private var lastY = 0f
    private val matrix = Matrix()

    private val detector = ScaleGestureDetector(view.context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            val next = (zoom * detector.scaleFactor).coerceIn(1f, MAX_ZOOM)
            matrix.postScale(next / zoom, next / zoom, detector.focusX, detector.focusY)
            zoom = next
            view.imageMatrix = matrix
            return true
        }
    })

    init {
        view.setOnTouchListener { _, event -> onTouch(event) }
        // A view of a new size fits its picture again.
        view.addOnLayoutChangeListener { _, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) onPictureChanged()
        }
    }

    /** The view's picture was set: a zooming view fits it. */
    fun onPictureChanged() {
        if (zoomEnabled) fit(view.drawable)
    }

    /** The picture's own size (0 x 0 without one). */
    val drawableSize: Size
        get() = view.drawable.let { if (it == null) Size(0, 0) else Size(it.intrinsicWidth, it.intrinsicHeight) }

    /** The scale at which the picture is shown now, fitting scale times zoom. */
    val scale: Float
        get() = fitScale().value() * zoom

    fun setZoomEnabled(enabled: Boolean) {
        zoomEnabled = enabled
        if (enabled) {
            view.scaleType = ImageView.ScaleType.MATRIX
            fit(view.drawable)
        } else {
            view.scaleType = ImageView.ScaleType.FIT_CENTER
        }
    }

    fun setGestureEnabled(enabled: Boolean) {
        gestureEnabled = enabled
    }

    fun setScrollEnabled(enabled: Boolean) {
        scrollEnabled = enabled
    }

    /** The zoom over the fitting scale (1 when not zoomed). */
    fun currentScale(): Float = zoom

    fun minScale(): Float = 1f

    /** The scale that fits the picture into the view. */
    fun fitScale(): Scale {
        val drawable = view.drawable
        if (drawable == null || drawable.intrinsicWidth <= 0 || drawable.intrinsicHeight <= 0 || view.width == 0) {
            return Scale(1f)
        }
        return Scale(minOf(view.width / drawable.intrinsicWidth.toFloat(), view.height / drawable.intrinsicHeight.toFloat()))
    }

    fun maxScale(): Scale = Scale(fitScale().value() * MAX_ZOOM)

    private fun fit(drawable: Drawable?) {
        matrix.reset()
        zoom = 1f
        if (drawable != null) {
            val fit = fitScale().value()
            matrix.setScale(fit, fit)
            matrix.postTranslate((view.width - drawable.intrinsicWidth * fit) / 2, (view.height - drawable.intrinsicHeight * fit) / 2)
        }
        view.imageMatrix = matrix
    }

    private fun onTouch(event: MotionEvent): Boolean {
        if (!zoomEnabled || !gestureEnabled) {
            return false
        }
        detector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                if (view.scaleType == ImageView.ScaleType.MATRIX && zoom == 1f) fit(view.drawable)
                lastX = event.x
                lastY = event.y
            }
            MotionEvent.ACTION_MOVE -> if (scrollEnabled && zoom > 1f && !detector.isInProgress) {
                matrix.postTranslate(event.x - lastX, event.y - lastY)
                view.imageMatrix = matrix
                lastX = event.x
                lastY = event.y
            }
        }
        // Taps go on to the view's own click listeners.
        return zoom > 1f || detector.isInProgress
    }

    private companion object {
        const val MAX_ZOOM = 4f
    }
}
