/*
 * Renders views into bitmaps. snapshotRecyclerView draws every adapter item, visible or not, by
 * binding a fresh view holder per position and stacking the items in one tall bitmap. snapshotView
 * can first measure and lay out a view at screen width, then draws it at its laid-out size.
 */
package app.media.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.util.LruCache
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tencent.component.utils.LogUtil
import com.lordaren.modular.common.base.util.DisplayUtils

/**
 * Bitmap 辅助函数合集
 */
object BitmapUtils {
    /**
     * 获取 RecyclerView 的截图
     */
    fun snapshotRecyclerView(view: RecyclerView): Bitmap? {
        if (view.adapter == null) return null
        val adapter = view.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val itemCount = adapter.itemCount
        val bigBitmap: Bitmap?
        val paint = Paint()
        var iHeight = 0
        // The cache limit is an eighth of the heap limit in kilobytes, and each item's bitmap is
        // stored under its position as a string key.
        val maxMemory = (Runtime.getRuntime().maxMemory() / 1024).toInt()
        val cacheSize = maxMemory / 8
        val bitmapCache: LruCache<String?, Bitmap?> = LruCache(cacheSize)

        var i = 0
        while (i < itemCount) {
            val holder = adapter.createViewHolder(view, adapter.getItemViewType(i))
            adapter.onBindViewHolder(holder, i)
            // Width is forced to the RecyclerView's width and height is left unbounded, so each
            // item takes its full content height.
            val ms: Int = View.MeasureSpec.makeMeasureSpec(
                view.width,
                View.MeasureSpec.EXACTLY
            )
            val ms2: Int = View.MeasureSpec.makeMeasureSpec(
                0,
                View.MeasureSpec.UNSPECIFIED
            )
            holder.itemView.measure(ms, ms2)
            holder.itemView.layout(
                0, 0,
                holder.itemView.measuredWidth, holder.itemView.measuredHeight
            )
            holder.itemView.isDrawingCacheEnabled = true
            holder.itemView.buildDrawingCache()
            val drawingCache = holder.itemView.drawingCache
            if (drawingCache != null) {
                bitmapCache.put(i.toString(), drawingCache)
            }
            // Height is summed even when no drawing cache was produced.
            iHeight += holder.itemView.measuredHeight
            i++
        }

        // An empty adapter or all zero-height items give null, since createBitmap rejects a zero
        // height.
        if (iHeight <= 0) return null
        bigBitmap = Bitmap.createBitmap(view.measuredWidth, iHeight, Bitmap.Config.ARGB_8888)
        val bigCanvas = Canvas(bigBitmap)
        val lBackground = view.background
        // Only a plain color background is painted underneath; any other drawable leaves the
        // bitmap transparent.
        if (lBackground is ColorDrawable) {
            val lColor = lBackground.color
            bigCanvas.drawColor(lColor)
        }

        var top = 0
        for (i in 0 until itemCount) {
            val bitmap: Bitmap? = bitmapCache.get(i.toString())
            if (bitmap != null) {
                // Items stack at a running top offset, e.g. items 120 and 80 px tall land at tops
                // 0 and 120; each bitmap is recycled after drawing, and missing ones are skipped.
                bigCanvas.drawBitmap(bitmap, 0f, top.toFloat(), paint)
                top += bitmap.height
                bitmap.recycle()
            }
        }

        return bigBitmap
    }

    fun snapshotView(hasInit: Boolean, view: View): Bitmap? {
        // Passing true keeps the view's current layout size.
        if (!hasInit) {
            val widthSpec =
                View.MeasureSpec.makeMeasureSpec(
                    DisplayUtils.getScreenWidth(),
                    View.MeasureSpec.EXACTLY
                )
            val heightSpec =
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            view.measure(widthSpec, heightSpec)

            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        }

        val width = view.width
        val height = view.height
        // A view never laid out, or laid out empty, reports 0 here and yields null.
        if (width > 0 && height > 0) {
            LogUtil.i("BitmapUtils", "snapshotView width:$width height:$height")
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            bitmap.setHasAlpha(true)
            val canvas = Canvas(bitmap)
            view.draw(canvas)
            return bitmap
        }
        LogUtil.e(
            "BitmapUtils", "snapshotView failed, width = " +
                    width + ", height = " + height
        )
        return null
    }
}
