/*
 * Lays out children in a vertical column centered on both axes, taking up the remaining flex
 * space.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.DivAttr

internal object CenterColumnAttr : (DivAttr) -> Unit {
    override fun invoke(attr: DivAttr) {
        attr.flexDirectionColumn()
        attr.justifyContentCenter()
        attr.alignItemsCenter()
        attr.flex(1f)
    }
}
