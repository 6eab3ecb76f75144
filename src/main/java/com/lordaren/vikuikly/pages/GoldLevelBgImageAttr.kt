/*
 * Stretches the golden level background image over its whole parent using absolute position with
 * zero insets, and loads it from page assets.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.base.attr.ImageUri
import com.tencent.kuikly.core.views.ImageAttr

internal object GoldLevelBgImageAttr : Function1<ImageAttr, Unit> {
    override fun invoke(attr: ImageAttr) {
        attr.positionAbsolute()
        attr.absolutePositionAllZero()
        attr.src(ImageUri.pageAssets("icon_golden_level_bg.png"))
    }
}
