/*
 * Content for a condition branch that adds a plain view, with its layout and unlock text supplied
 * by UnlockView.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.directives.ConditionView
import com.tencent.kuikly.core.views.View

class UnlockCondition(private val ctx: IntimacyCenterPage) : (ConditionView) -> Unit {
    override fun invoke(vif: ConditionView) {
        vif.View(
            UnlockView(ctx = ctx)
        )
    }
}
