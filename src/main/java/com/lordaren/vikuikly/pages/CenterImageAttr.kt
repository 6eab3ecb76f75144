/*
 * Stretches an image over its parent and uses the page's robot image URL as its source, read each
 * time the block runs.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.ImageAttr

internal class CenterImageAttr(private val page: IntimacyConfirmCardPage) : (ImageAttr) -> Unit {
    override fun invoke(attr: ImageAttr) {
        attr.absolutePositionAllZero()
        attr.flex(1f)
        attr.src(
            page.robotImageUrl
        )
    }
}
