package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.ImageView

/**
 * Center image of the confirm card.
 */
internal val FullImage: (ImageView.() -> Unit) = {
    attr(FullImageAttr)
}
