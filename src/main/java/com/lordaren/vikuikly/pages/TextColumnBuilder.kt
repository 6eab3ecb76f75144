/*
 * Stacks the title text above the growth prompt in a centered column. FlexColumnAttr is a shared
 * object, so it takes no page context.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.DivView
import com.tencent.kuikly.core.views.Text

// Text column assembly: combine title and growth components.
internal class TextColumnBuilder(
    private val ctx: IntimacyCenterPage
) : Function1<DivView, Unit> {
    override operator fun invoke(it: DivView) {
        it.attr(FlexColumnAttr)
        it.Text(TitleTextBuilder(ctx))
        it.Text(GrowthTextBuilder(ctx))
    }
}
