/*
 * Stateless shared attribute block that lays a div out as a centred row.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.DivAttr

internal object RelationEditActionAttr : (DivAttr) -> Unit {
    override fun invoke(attr: DivAttr) {
        attr.flexDirectionRow()
        attr.allCenter()
    }
}
