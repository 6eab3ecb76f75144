/*
 * Builds the page's modal inside a conditional view and fills it through ProfileModal.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.directives.ConditionView
import com.tencent.kuikly.core.views.Modal

class ProfileConditionalModal(
    val ctx: GroupChatProfilePage
) : (ConditionView) -> Unit {
    override fun invoke(vif: ConditionView) {
        vif.Modal(init = ProfileModal(ctx))
    }
}
