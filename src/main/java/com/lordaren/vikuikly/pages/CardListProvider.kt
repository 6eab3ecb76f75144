/*
 * Returns the page's own drawCardDataList rather than a new list, so views bound to it see the
 * page's changes.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.reactive.collection.ObservableList
import growth.GrowthCardInfo2

class CardListProvider(private val page: IntimacyCenterPage) : () -> ObservableList<GrowthCardInfo2> {
    override fun invoke(): ObservableList<GrowthCardInfo2> {
        return page.drawCardDataList
    }
}
