/*
 * Builds the info layer: the div fills its parent through InfoBlockAttr, then holds one InfoRow
 * child that lays out the title and stage badge.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.DivView
import com.tencent.kuikly.core.views.View
import com.lordaren.vikuikly.pages.IntimacyConfirmCardPage.CardLayout

/**
 * Info block with title and stage badge.
 */
internal class InfoBlock(
    private val card: CardLayout,
    private val page: IntimacyConfirmCardPage
) : (DivView) -> Unit {
    override fun invoke(view: DivView) {
        view.attr(InfoBlockAttr)
        view.View(InfoRow(card, page))
    }
}
