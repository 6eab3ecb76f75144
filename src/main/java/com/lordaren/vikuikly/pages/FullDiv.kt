package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.DivView
import com.tencent.kuikly.core.views.Image

/**
 * Layout container for center image.
 */
internal val FullDiv: (DivView.() -> Unit) = {
    attr(FullDivAttr)
    Image(FullImage)
}
