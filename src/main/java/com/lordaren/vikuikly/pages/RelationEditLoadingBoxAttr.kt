/*
 * Styles the loading box as a fixed 120 by 120 column that is not scaled, rounded and translucent
 * black, with its spinner centred.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.base.Color
import com.tencent.kuikly.core.views.DivAttr

internal object RelationEditLoadingBoxAttr : (DivAttr) -> Unit {
    override fun  invoke(attr: DivAttr) {
        attr.size(120f, 120f)
        attr.flexDirectionColumn()
        attr.borderRadius(20f)
        attr.backgroundColor(Color(0, 0, 0, 0.3f))
        attr.allCenter()
    }
}
