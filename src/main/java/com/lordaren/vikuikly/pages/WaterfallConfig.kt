/*
 * Sets up the card grid as a three-column waterfall list as wide as the page, with 10-unit gaps
 * between rows and items.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.WaterfallListAttr

class WaterfallConfig(private val page: IntimacyCenterPage) : (WaterfallListAttr) -> Unit {
    override fun invoke(attr: WaterfallListAttr) {
        configureWaterfall(attr)
    }

    private fun configureWaterfall(attr: WaterfallListAttr) {
        attr.flex(1f)
        attr.columnCount(3)
        attr.listWidth(attr.pagerData.pageViewWidth)

        attr.lineSpacing(10f)
        attr.itemSpacing(10f)
        attr.contentPadding(
            0f, 10f,
            0f, 10f,
        )
        attr.showScrollerIndicator(false)
        // Scrolling is turned off and the height is fixed at a scaled 1040, so the list never
        // scrolls by itself.
        attr.scrollEnable(false)
        attr.height(page.scaleValueOf(1040f))
    }
}
