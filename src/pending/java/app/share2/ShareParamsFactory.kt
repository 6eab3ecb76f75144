/*
 * Builds one ShareParams by copying the arguments onto a new instance. A Rect becomes width and
 * height, for example a Rect of 10,20 to 110,70 gives 100 by 50, and a PointF becomes positionX
 * and positionY. A null size or position leaves those fields as ShareParams sets them, while every
 * other argument is assigned as given, null included.
 */
package app.share2

import android.graphics.PointF
import android.graphics.Rect
import share.model.ShareParams

object ShareParamsFactory {
    @JvmStatic
    fun create(
        componentAttribution: Map<String, Any>,
        shortcutAttribution: Map<String, Any>,
        pageAttribution: Map<String, Any>?,
        viewAttribution: Map<String, Any>?,
        size: Rect?,
        text: String?,
        position: PointF?,
        clickAttribution: Map<String, Any>?,
        payload: Any?,
        flag: Boolean,
        uri: android.net.Uri?,
    ): ShareParams {
        return ShareParams().apply {
            size?.let {
                width = it.width()
                height = it.height()
            }
            this.text = text
            position?.let {
                positionX = it.x
                positionY = it.y
            }
            this.payload = payload
            this.flag = flag
            this.uri = uri
            this.pageAttribution = pageAttribution
            this.clickAttribution = clickAttribution
            this.shortcutAttribution = shortcutAttribution
            this.componentAttribution = componentAttribution
            this.viewAttribution = viewAttribution
        }
    }
}
