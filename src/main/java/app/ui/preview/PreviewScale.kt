/*
 * Scales the item layout of a selected-photo holder by a ratio and requests a new layout pass.
 */
package app.ui.preview

import android.view.ViewGroup
import android.widget.AbsListView
import com.lordaren.modular.component.upload.album.adapter.PreviewPhotoSelectedAdapter

fun PreviewPhotoSelectedAdapter.PhotoSelectedHolder.scaleLayout(ratio: Float) {
    val param = itemLayout?.layoutParams as? ViewGroup.LayoutParams
    // Only AbsListView params are resized: a width of 200 with ratio 0.5 becomes 100. Other param
    // types, or a null layout, leave the view unchanged. Each call multiplies the current size
    // again.
    if (param is AbsListView.LayoutParams) {
        param.width = (param.width * ratio).toInt()
        param.height = (param.height * ratio).toInt()
        itemLayout?.layoutParams = param
        itemLayout?.requestLayout()
    }
}
