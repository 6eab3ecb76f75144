/*
 * Warms the image cache before content is shown. Every URL is fetched through the shared render
 * image adapter, and the caller's action runs once all the fetches have reported back.
 */
package com.lordaren.aigc.android.component.knative.jalderel.preload

import android.widget.ImageView
import com.tencent.kuikly.core.render.android.adapter.HRImageLoadOption
import com.tencent.kuikly.core.render.android.adapter.KuiklyRenderAdapterManager
import dialog.DialogPayload
import java.util.concurrent.atomic.AtomicInteger
import app.page.ImageInfo

object JalderelPreloadHelper {

    /**
     * 加载图片
     */
    fun preloadImages(
        images: List<ImageInfo.Image>,
        finishAction: () -> Unit
    ) {
        // An empty list runs finishAction synchronously, before this method returns.
        if (images.isEmpty()) {
            finishAction.invoke()
            return
        }
        val size = images.size
        // Completions are counted with an atomic increment, whether or not the fetch succeeded.
        // Only the completion whose count equals size runs finishAction: with 3 images, the third
        // callback sees 3.
        val finishCount = AtomicInteger(0)
        val doFinishAction = { count: Int ->
            if (count == size) {
                finishAction.invoke()
            }
        }
        for (image in images) {
            val option = HRImageLoadOption(
                image.url ?: "",
                0,
                0,
                false,
                ImageView.ScaleType.CENTER_CROP
            )
            KuiklyRenderAdapterManager.krImageAdapter?.fetchDrawable(option) {
                doFinishAction.invoke(finishCount.incrementAndGet())
            }
        }
    }

    /**
     * 加载 DialogInfo
     */
    fun preloadDialogImages(
        dialogInfo: DialogPayload?,
        finishAction: () -> Unit
    ) {
        val images = dialogInfo?.preload?.images
        if (images.isNullOrEmpty()) {
            finishAction.invoke()
        } else {
            // Null entries are dropped first, so a list holding only nulls becomes empty and
            // finishes at once.
            preloadImages(images.filterNotNull(), finishAction)
        }
    }
}
