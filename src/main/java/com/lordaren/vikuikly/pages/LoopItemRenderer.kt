/*
 * Renders each entry of a vfor loop. For every GrowthRightItem the loop supplies, it adds one
 * gallery card configured by GalleryCardConfigurator(item). Being a stateless singleton, one
 * instance serves every loop.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.directives.LoopDirectivesView
import unnamed.GrowthRightItem
import unnamed.addGalleryCardView

object LoopItemRenderer : (LoopDirectivesView<GrowthRightItem>, GrowthRightItem) -> Unit {
    override fun invoke(loopView: LoopDirectivesView<GrowthRightItem>, item: GrowthRightItem) {
        renderItem(loopView, item)
    }

    private fun renderItem(loopView: LoopDirectivesView<GrowthRightItem>, item: GrowthRightItem) {
        loopView.addGalleryCardView(GalleryCardConfigurator(item))
    }
}
