/*
 * Builds the unlock container by first applying ButtonTopMarginAttr to it and then adding one rich
 * text child built by UnlockRichText.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.DivView
import com.tencent.kuikly.core.views.RichText

class UnlockView(private val ctx: IntimacyCenterPage) : (DivView) -> Unit {
    override fun invoke(view: DivView) {
        view.attr(
            ButtonTopMarginAttr(ctx)
        )
        view.RichText(
            UnlockRichText(ctx = ctx)
        )
    }
}
