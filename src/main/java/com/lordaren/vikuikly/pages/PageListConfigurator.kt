/*
 * Sets up the rank-card page list. It captures the list's reference, applies its attributes and
 * registers its scroll and index events. Through vfor it then creates one gallery card per entry
 * of page.intimacyRankCardData.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.directives.vfor

class PageListConfigurator(private val page: IntimacyCenterPage) : (com.tencent.kuikly.core.views.PageListView<*, *>) -> Unit {
    override fun invoke(pageListView: com.tencent.kuikly.core.views.PageListView<*, *>) {
        pageListView.run {
            ref(PageListRefSetter(page))
            attr(LevelPageListAttr(page))
            event(PageListEventHandler(page))
            vfor(
                RankCardListProvider(page),
                LoopItemRenderer
            )
        }
    }
}
