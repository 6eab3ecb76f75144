/*
 * Shared style object with no state that only sets a container's flex direction to row.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.DivAttr

object RowFlexAttr : (DivAttr) -> Unit {
    override fun invoke(attr: DivAttr) {
        attr.flexDirectionRow()
    }
}
