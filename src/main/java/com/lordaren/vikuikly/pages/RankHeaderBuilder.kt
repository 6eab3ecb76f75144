package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.DivView
import com.tencent.kuikly.core.views.Image
import com.tencent.kuikly.core.views.View

// Header row composition: wrap title column and icon as Div children.
internal class RankHeaderBuilder(
    private val ctx: IntimacyCenterPage
) : Function1<DivView, Unit> {
    /**
     * Row attrs are set first; the text column is added before the image, so it takes the leading
     * side.
     */
    override operator fun invoke(it: DivView) {
        it.attr(HeaderRowAttr(ctx))
        it.View(TextColumnBuilder(ctx))
        it.Image(IconImageBuilder(ctx))
    }
}
