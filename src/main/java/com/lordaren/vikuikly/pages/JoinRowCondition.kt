/*
 * Fills the conditional join row with a single JoinRowContent view.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.directives.ConditionView
import com.tencent.kuikly.core.views.View

class JoinRowCondition(
    private val page: GroupChatProfilePage) : (ConditionView) -> Unit {

    override fun invoke(vif: ConditionView) {
        vif.View(JoinRowContent(page))
    }
}
