/*
 * Sets up the page's content area: applies ContentWidthAttr to the div, then places inside it a
 * waterfall list filled through WaterfallListRenderer.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.DivView
import com.tencent.kuikly.core.views.WaterfallList

class WaterfallRootView(
    private val page: IntimacyCenterPage,
) : (DivView) -> Unit {
    override fun invoke(it: DivView) {
        it.attr(ContentWidthAttr)
        it.WaterfallList(WaterfallListRenderer(page)::renderWaterfallList)
    }
}
