/*
 * Declares the common view surface for players backed by either SurfaceView or TextureView. It
 * covers size, aspect ratio, scale type, scale and visibility, plus a callback for view creation,
 * change and destruction with dimensions.
 */
package player

import android.util.Rational
import android.view.View

/**大部分兼容SurfaceView和TextureView的方法
 */
interface VideoView2 {
    fun setRational(rational: Rational)
    fun getView(): View = asView()
    fun setSize(width: Int, height: Int)
    fun setViewVisibility(visibility: Int)
    fun setScaleType(type: Int)
    fun setScale(scale: Float)
    fun setViewCallBack(cb: VideoViewCallback?)
    interface VideoViewCallback {
        fun onViewDestroyed(surfaceOrHolder: Any)
        fun onViewChanged(surfaceOrHolder: Any,width:Int,height:Int)
        fun onViewCreated(surfaceOrHolder: Any,width:Int,height:Int)
    }
    /**
     * A plain cast to View, so an implementation that is not a View subclass makes getView throw
     * ClassCastException.
     */
    fun asView() = this as View
}
