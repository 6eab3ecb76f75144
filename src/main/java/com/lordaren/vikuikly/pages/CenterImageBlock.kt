/*
 * Applies CenterImageAttr to an image view, passing on the page that supplies the image source.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.ImageView

internal class CenterImageBlock(private val page: IntimacyConfirmCardPage) : (ImageView) -> Unit {
    override fun invoke(view: ImageView) {
        view.attr(
            CenterImageAttr(
                page
            )
        )
    }
}
