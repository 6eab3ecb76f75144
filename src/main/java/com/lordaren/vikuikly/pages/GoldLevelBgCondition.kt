/*
 * Body of a condition directive that adds the golden level background image when the condition
 * holds.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.directives.ConditionView
import com.tencent.kuikly.core.views.Image

internal object GoldLevelBgCondition : Function1<ConditionView, Unit> {
    override fun invoke(view: ConditionView) {
        view.Image(GoldLevelBgImageView)
    }
}
