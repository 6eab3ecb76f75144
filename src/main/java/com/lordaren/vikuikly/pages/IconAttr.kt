package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.base.attr.ImageUri
import com.tencent.kuikly.core.views.ImageAttr

/**
 * Header icon bricks.
 */
// Icon image attrs: layout and image resource.
internal class IconAttr(
    private val ctx: IntimacyCenterPage
) : Function1<ImageAttr, Unit> {
    /**
     * The size keeps the 118 by 97 design ratio; the asset name must match a file in the page
     * assets.
     */
    override operator fun invoke(it: ImageAttr) {
        it.size(ctx.scaleValueOf(118f), ctx.scaleValueOf(97f))
        it.src(ImageUri.pageAssets("icon_ablum.png"))
        it.alignSelfCenter()
    }
}
