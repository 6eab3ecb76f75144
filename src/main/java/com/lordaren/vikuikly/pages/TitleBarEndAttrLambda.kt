/*
 * Makes a div fill leftover space and lays its children in a row, aligned to the right.
 */
package com.lordaren.vikuikly.pages

object TitleBarEndAttrLambda : (com.tencent.kuikly.core.views.DivAttr) -> Unit {
    override fun invoke(divAttr: com.tencent.kuikly.core.views.DivAttr) {
        divAttr.flex(1f)
        divAttr.flexDirectionRow()
        divAttr.justifyContentFlexEnd()
    }
}
