/*
 * Sets a blur radius of 4 and stretches the blur over its parent's whole area.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.BlurAttr

internal object BlurRadiusAttr : (BlurAttr) -> Unit {
    override fun invoke(attr: BlurAttr) {
        attr.blurRadius(4f)
        attr.absolutePositionAllZero()
    }
}
