package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.ImageView

// Icon builder: combine image and event bricks.
internal class IconImageBuilder(
    private val ctx: IntimacyCenterPage
) : Function1<ImageView, Unit> {
    /**
     * Attrs come before events, in the same order as the chat button builder.
     */
    override operator fun invoke(it: ImageView) {
        it.attr(IconAttr(ctx))
        it.event(IconEvent(ctx))
    }
}
