/*
 * Styles the intimacy icon as a square sized through the page's scaleValueOf, loaded from page
 * assets and centered on the cross axis.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.base.attr.ImageUri
import com.tencent.kuikly.core.views.ImageAttr

class IconImageAttr(private val ctx: IntimacyCenterPage) : (ImageAttr) -> Unit {
    override fun invoke(attr: ImageAttr) {
        attr.size(ctx.scaleValueOf(30f), ctx.scaleValueOf(30f))
        attr.src(ImageUri.pageAssets("icon_intimacy.png"))
        attr.alignSelfCenter()
    }
}
