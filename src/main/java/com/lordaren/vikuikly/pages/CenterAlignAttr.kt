/*
 * Stateless shared style that centres a div's children on its cross axis.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.DivAttr

internal object CenterAlignAttr : Function1<DivAttr, Unit> {
    override fun invoke(attr: DivAttr) {
        attr.alignItemsCenter()
    }
}
