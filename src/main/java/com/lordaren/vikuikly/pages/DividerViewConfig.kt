/*
 * Gives a DivView the divider styling from DividerAttrConfig, bound to the same page.
 */
package com.lordaren.vikuikly.pages

internal class DividerViewConfig(
    private val page: GroupChatProfilePage,
) : ((com.tencent.kuikly.core.views.DivView) -> Unit) {
    override fun invoke(view: com.tencent.kuikly.core.views.DivView) {
        view.attr(DividerAttrConfig(page))
    }
}
