/*
 * Lays out a card footer as a row whose children go to both ends.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.DivAttr

object CardFooterAttr : (DivAttr) -> Unit {
    override fun invoke(attr: DivAttr) {
        attr.flexDirectionRow()
        attr.justifyContentSpaceBetween()
    }
}
