/*
 * Configures a blur view by applying the shared blur radius attribute block.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.BlurView

internal object BlurBlock : (BlurView) -> Unit {
    override fun invoke(view: BlurView) {
        view.attr(BlurRadiusAttr)
    }
}
