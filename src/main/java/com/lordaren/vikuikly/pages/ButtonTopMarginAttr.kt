/*
 * Centres a div on the cross axis and gives it a top margin of 14, scaled by the page.
 */
package com.lordaren.vikuikly.pages

class ButtonTopMarginAttr(private val page: IntimacyCenterPage) : (com.tencent.kuikly.core.views.DivAttr) -> Unit {
    override fun invoke(attr: com.tencent.kuikly.core.views.DivAttr) {
        attr.alignSelfCenter()
        attr.marginTop(page.scaleValue(14f))
    }
}
