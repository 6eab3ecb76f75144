/*
 * Configures an image view by applying IconImageAttr, passing along the same page context for
 * scaling.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.ImageView

class IconImage(private val ctx: IntimacyCenterPage) : (ImageView) -> Unit {
    override fun invoke(image: ImageView) {
        image.attr(
            IconImageAttr(ctx = ctx)
        )
    }
}
