/*
 * Supplies vfor with the page's observable rank-card list, so the loop follows changes to that
 * list.
 */
package com.lordaren.vikuikly.pages

class RankCardListProvider(private val page: IntimacyCenterPage) : () -> com.tencent.kuikly.core.reactive.collection.ObservableList<unnamed.GrowthRightItem> {
    override fun invoke(): com.tencent.kuikly.core.reactive.collection.ObservableList<unnamed.GrowthRightItem> = page.intimacyRankCardData
}
