/*
 * Builds the page body by styling the given container and nesting one Scroller whose content
 * builder receives the same page and card sizes.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.base.ViewContainer
import com.tencent.kuikly.core.views.Scroller

/** Body 容器（Scroller）构建器 */
class BodyContentBuilder(
    private val designInfo: IntimacyCenterPage.CardSizes,
    private val ctx: IntimacyCenterPage
) : (ViewContainer<*, *>) -> Unit {

    override fun invoke(container: ViewContainer<*, *>) {
        container.attr(BodyContainerAttr)
        // The card sizes are forwarded unchanged to the scroller's content builder.
        container.Scroller(ScrollerContentBuilder(ctx, designInfo))
    }
}
