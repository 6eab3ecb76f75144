/*
 * Pins the inner card box to every edge of its parent and makes it fill that space as a centered
 * column.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.DivAttr

object CardFillAttr : (DivAttr) -> Unit {
    override fun invoke(attr: DivAttr) {
        attr.apply {
            absolutePositionAllZero()
            flexDirectionColumn()
            alignItemsCenter()
            flex(1f)
        }
    }
}
