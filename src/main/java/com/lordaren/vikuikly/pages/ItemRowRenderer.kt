/*
 * Renders one card per list entry. vfor calls renderItem with the loop view and the current item,
 * and renderItem adds an ItemRowView for that item.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.directives.LoopDirectivesView
import com.tencent.kuikly.core.views.View
import growth.GrowthCardInfo2

class ItemRowRenderer(
    private val page: IntimacyCenterPage,
) {
    fun renderItem(list: LoopDirectivesView<GrowthCardInfo2>, item: GrowthCardInfo2) {
        list.View(ItemRowView(page, item))
    }
}
