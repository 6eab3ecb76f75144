package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.ScrollerView
import com.lordaren.vikuikly.pages.compose.GroupTextContainerView

internal class TextContainerConfig(
    private val page: GroupChatProfilePage,
    private val scroller: ScrollerView<*, *>,
) : ((GroupTextContainerView) -> Unit) {
    override fun invoke(view: GroupTextContainerView) {
        configureTextContainer(view)
    }

    /**
     * Captures the ref, then sets attributes, then events; scroller is passed through so focus can
     * adjust scrolling.
     */
    internal fun configureTextContainer(view: GroupTextContainerView) {
        with(view) { view.ref(InputRefCapture(page)) }
        view.attr(PromptAttrConfig(page))
        view.event(InputEventConfig(page, scroller))
    }
}
