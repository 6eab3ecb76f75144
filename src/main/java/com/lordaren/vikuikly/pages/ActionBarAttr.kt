/*
 * Lays out the action bar as a column centered in its parent. Every size, margin and padding goes
 * through scaleValueOf with the page.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.DivAttr

class ActionBarAttr(
    private val page: IntimacyCenterPage,
) : (DivAttr) -> Unit {
    override fun invoke(it: DivAttr) {
        it.size(
            scaleValueOf(page, 308f),
            scaleValueOf(page, 113f)
        )
        it.flexDirectionColumn()
        it.alignSelfCenter()
        // The 50-unit bottom margin keeps the bar off whatever sits below it.
        it.marginBottom(scaleValueOf(page, 50f))
        it.paddingTop(scaleValueOf(page, 13f))

    }
}
