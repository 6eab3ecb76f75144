package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.TextView

// Title text component: render only title content.
internal class TitleTextBuilder(
    private val ctx: IntimacyCenterPage
) : Function1<TextView, Unit> {
    /**
     * Only attrs are set; the title has no event handling.
     */
    override operator fun invoke(it: TextView) {
        it.attr(TitleTextAttr(ctx))
    }
}
