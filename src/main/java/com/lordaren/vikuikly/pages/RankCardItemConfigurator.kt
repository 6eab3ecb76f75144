/*
 * Builds a row that holds the current card's description text followed by its level button. Both
 * read the page's current rank card.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.Text
import com.tencent.kuikly.core.views.compose.Button

class RankCardItemConfigurator(private val page: IntimacyCenterPage) : (com.tencent.kuikly.core.views.DivView) -> Unit {
    override fun invoke(div: com.tencent.kuikly.core.views.DivView) {
        div.run {
            attr(FlexRowAttr)
            Text(DescriptionTextConfigurator(page))
            Button(ButtonConfigurator(page))
        }
    }
}
