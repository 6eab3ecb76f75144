/*
 * Stateless attribute block for rows: horizontal flex with centred children.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.DivAttr

internal object RelationEditRowAttr : (DivAttr) -> Unit {
    override fun invoke(attr: DivAttr) {
        attr.allCenter()
        attr.flexDirectionRow()
    }
}
