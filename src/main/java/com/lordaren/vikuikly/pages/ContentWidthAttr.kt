/*
 * Makes a flexible row as wide as the page view, 20 units below the element before it.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.DivAttr

object ContentWidthAttr : (DivAttr) -> Unit {
    override fun invoke(attr: DivAttr) {
        attr.width(attr.pagerData.pageViewWidth)
        attr.flex(1f)
        attr.flexDirectionRow()
        attr.marginTop(20f)
    }
}
