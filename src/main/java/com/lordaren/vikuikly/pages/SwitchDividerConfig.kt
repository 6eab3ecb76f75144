/*
 * Gives a DivView the SwitchDividerAttrConfig styling. SwitchSectionCondition adds this view right
 * after the switch section.
 */
package com.lordaren.vikuikly.pages

internal class SwitchDividerConfig(
    private val page: GroupChatProfilePage,
) : ((com.tencent.kuikly.core.views.DivView) -> Unit) {
    override fun invoke(view: com.tencent.kuikly.core.views.DivView) {
        view.attr(SwitchDividerAttrConfig(page))
    }
}
