package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.ImageEvent

// Icon event bindings: only delegate to logic bricks.
internal class IconEvent(
    private val ctx: IntimacyCenterPage
) : Function1<ImageEvent, Unit> {
    /**
     * Binding goes through bindClick; the handler gets this event to reach its modules.
     */
    override operator fun invoke(it: ImageEvent) {
        bindClick(it)
    }
    private fun bindClick(event: ImageEvent) {
        event.click(IconClick(event, ctx))
    }
}
