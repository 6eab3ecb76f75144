/*
 * Styles a DivAttr as a vertical column, pushed down by a page-scaled top margin of 30.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.DivAttr

internal class MissionColumnAttr(
    private val page: IntimacyCenterPage,
) : (DivAttr) -> Unit {
    override fun invoke(divAttr: DivAttr) {
        divAttr.flexDirectionColumn()
        divAttr.marginTop(page.scaleValueOf(30f))
    }
}
