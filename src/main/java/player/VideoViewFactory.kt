/*
 * Creates the player view, a TPTextureView when useTextureView is true and a TPSurfaceView
 * otherwise, returned as VideoView2.
 */
package player

import android.annotation.SuppressLint
import android.content.Context
import com.lordaren.aigc.android.component.knative.view.thumbplayer.TPSurfaceView
import com.lordaren.aigc.android.component.knative.view.thumbplayer.TPTextureView

object VideoViewFactory {
    /**
     * JvmStatic lets Java call this as a static method without going through INSTANCE.
     */
    @JvmStatic
    @SuppressLint("ObsoleteSdkInt")
    @SuppressWarnings("deprecation")
    fun createPlayerView(context: Context, useTextureView: Boolean): VideoView2 {
        return if (useTextureView) {
            TPTextureView(context)
        } else {
            TPSurfaceView(context)
        }
    }
}
