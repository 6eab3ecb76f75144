/*
 * Same column and space-between layout as CardFlexAttr, applied first by CardViewBlock.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.DivAttr

internal object CardTipFlexAttr : (DivAttr) -> Unit {

    override fun invoke(attr: DivAttr) {
        attr.flexDirectionColumn()
        attr.justifyContentSpaceBetween()
    }
}
