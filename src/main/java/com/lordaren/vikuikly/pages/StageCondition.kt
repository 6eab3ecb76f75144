/*
 * Supplies the content vif renders when StageIsTwo is true: a single Image whose attributes come
 * from StageImage and, through it, StageImageAttr.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.directives.ConditionView
import com.tencent.kuikly.core.views.Image
import com.lordaren.vikuikly.pages.IntimacyConfirmCardPage.CardLayout

/**
 * Render stage image when stage is two.
 */
internal class StageCondition(
    private val page: IntimacyConfirmCardPage,
    private val card: CardLayout
) : (ConditionView) -> Unit {
    override fun invoke(view: ConditionView) {
        view.Image(StageImage(page, card))
    }
}
