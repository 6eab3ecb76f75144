package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.DivAttr

/**
 * Layout attributes for center area.
 */
internal val FullDivAttr: DivAttr.() -> Unit = {
    absolutePositionAllZero()
    flexDirectionColumn()
    flex(1f)
}
