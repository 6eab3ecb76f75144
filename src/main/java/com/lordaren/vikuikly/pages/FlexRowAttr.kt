/*
 * Stateless singleton that lays out a div's children in a row.
 */
package com.lordaren.vikuikly.pages

object FlexRowAttr : (com.tencent.kuikly.core.views.DivAttr) -> Unit {
    override fun invoke(flexRowAttr: com.tencent.kuikly.core.views.DivAttr) {
        flexRowAttr.flexDirectionRow()
    }
}
