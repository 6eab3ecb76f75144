/*
 * Stateless column layout that stacks a card's children vertically and puts the leftover space
 * between them.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.DivAttr

internal object CardFlexAttr : (DivAttr) -> Unit {
    override fun invoke(attr: DivAttr) {
        attr.flexDirectionColumn()
        attr.justifyContentSpaceBetween()
    }

}
