package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.DivAttr

/**
 * Layout attributes for the info block (title + badge).
 */
internal val InfoBlockAttr: DivAttr.() -> Unit = {
    absolutePositionAllZero()
    flexDirectionColumn()
    flex(1f)
}
