/*
 * Content for a condition branch that adds a rich text showing level progress, built by
 * LevelRichText.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.directives.ConditionView
import com.tencent.kuikly.core.views.RichText

class LevelCondition(private val ctx: IntimacyCenterPage) : (ConditionView) -> Unit {
    override fun invoke(vif: ConditionView) {
        vif.RichText(
            LevelRichText(ctx = ctx)
        )
    }
}
