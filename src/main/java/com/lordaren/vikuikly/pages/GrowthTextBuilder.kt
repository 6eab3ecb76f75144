package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.TextView

// Growth text component: render only growth prompt.
internal class GrowthTextBuilder(
    private val ctx: IntimacyCenterPage
) : Function1<TextView, Unit> {
    /**
     * Text only, no events; attrs are built from the page context each time they apply.
     */
    override operator fun invoke(it: TextView) {
        it.attr(GrowthTextAttr(ctx))
    }
}
