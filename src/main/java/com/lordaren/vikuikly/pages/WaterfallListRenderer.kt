/*
 * Configures the waterfall list with WaterfallConfig. It then repeats ItemRowRenderer.renderItem
 * over the items CardListProvider supplies, producing one card per item.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.directives.vfor
import com.tencent.kuikly.core.views.WaterfallListView

class WaterfallListRenderer(
    private val page: IntimacyCenterPage,
) {
    fun renderWaterfallList(list: WaterfallListView) {
        list.attr(WaterfallConfig(page))
        list.vfor(
            CardListProvider(page),
            ItemRowRenderer(page)::renderItem
        )
    }
}
