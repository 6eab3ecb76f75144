/*
 * Loads one image through the image proxy under a time limit and reports at most one outcome. load
 * posts a timeout runnable on the main handler and starts the async load. The load listener and
 * the timeout runnable then race: whichever first flips isActionProcessed delivers its callback,
 * while the others only log. Both flags are set once and never reset, so each instance serves a
 * single load.
 */
package app.push2

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.glide.GlideImageLister
import com.tencent.karaoke.glide.ImageBaseProxy
import com.tencent.karaoke.glide.option.AsyncOptions
import app.context2.AppContextHolder
import mainthread.MainHandlerHolder
import java.util.concurrent.atomic.AtomicBoolean

class PushImageTask(
    private val timeoutInMillis: Long,
    private val imageUrl: String
) {
    
    interface ImageLoadCallback {
        fun onSuccess(bitmap: Bitmap)
        fun onTimeout()
        fun onFailure()
    }
    
    // 原子操作标识
    private val isLoadingStarted = AtomicBoolean(false)
    /**
     * The success, failure and timeout paths all share this flag; getAndSet lets only the first
     * path that reaches it call the callback.
     */
    private val isActionProcessed = AtomicBoolean(false)
    
    /**
     * 加载图片
     * @param callback 加载结果回调
     */
    fun load(callback: ImageLoadCallback?) {
        // Only the first call gets past the guard below; later calls return at once, even after
        // that load has finished, because the flag is never cleared.
        LogUtil.i(TAG, "load >>> url=$imageUrl, ")
        
        // 防止重复加载
        if (isLoadingStarted.getAndSet(true)) {
            LogUtil.w(TAG, "already loading image")
            return
        }

        // 设置定时器，超时后回调 onTimeout 方法
        val delayMs = timeoutInMillis
        val timeoutTask = Runnable { onTimeout(callback) }
        MainHandlerHolder.handler.postDelayed(timeoutTask, delayMs)

        // 使用 Glide 加载图片
        ImageBaseProxy.getInstance().loadImageAsync(
            AppContextHolder.getContext(),
            imageUrl,
            object : GlideImageLister {
                override fun onImageLoaded(imageUrl: String, resource: Drawable?, asyncOptions: AsyncOptions) {
                    val isProcessed = isActionProcessed.getAndSet(true)
                    LogUtil.i(TAG, "onImageLoaded >>> url=$imageUrl, isActionProcessed=$isProcessed")
                    
                    // 从 resource 中获取 bitmap
                    val bitmap = if (resource is BitmapDrawable) {
                        resource.bitmap
                    } else {
                        null
                    }
                    
                    // Only a BitmapDrawable gives a bitmap; any other drawable, or a null
                    // resource, ends in onFailure.
                    if (bitmap != null) {
                        if (!isProcessed) {
                            callback?.onSuccess(bitmap)
                        }
                    } else {
                        LogUtil.w(TAG, "onImageLoaded >>> cannot get bitmap, url=$imageUrl, isActionProcessed=$isProcessed")
                        if (!isProcessed) {
                            callback?.onFailure()
                        }
                    }

                    // Removing the pending timeout stops it from firing later; if it already ran,
                    // the flag has already blocked this path's callback.
                    MainHandlerHolder.handler.removeCallbacks(timeoutTask)
                }

                override fun onImageLoadFail(imageUrl: String, asyncOptions: AsyncOptions) {
                    LogUtil.w(TAG, "onImageFailed >>> url=$imageUrl")
                    if (!isActionProcessed.getAndSet(true)) {
                        callback?.onFailure()
                    }
                    MainHandlerHolder.handler.removeCallbacks(timeoutTask)
                }
            }
        )
    }
    
    /**
     * 超时处理
     */
    private fun onTimeout(callback: ImageLoadCallback?) {
        val isProcessed = isActionProcessed.getAndSet(true)
        LogUtil.i(TAG, "timeout >>> isActionProcessed=$isProcessed, hasCallback=${callback != null}")
        // Example: with a 3000 ms limit and an image arriving at 5000 ms, this calls onTimeout,
        // and the later load callback only logs.
        if (!isProcessed) {
            if (callback != null) {
                callback.onTimeout()
            }
        }
    }
    
    companion object {
        private const val TAG = "LoadPushImageTask"
    }
}
