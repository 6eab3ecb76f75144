/*
 * Makes a div fill its parent absolutely and center its children on both axes.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.DivAttr

internal object AbsoluteCenterAttr : (DivAttr) -> Unit {
    override fun invoke(attr: DivAttr) {
        attr.absolutePositionAllZero()
        attr.allCenter()
    }
}
