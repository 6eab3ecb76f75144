/*
 * Styles one card as a white column with 8-unit rounded corners that stretches across its cell,
 * with a scaled height of 324.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.base.Color
import com.tencent.kuikly.core.views.DivAttr

class CardItemAttr(private val page: IntimacyCenterPage) : (DivAttr) -> Unit {
    override fun invoke(attr: DivAttr) {
        attr.flexDirectionColumn()
        attr.height(page.scaleValueOf(324f))
        attr.borderRadius(8f)
        attr.alignSelfStretch()
        attr.backgroundColor(Color.WHITE)
    }
}
