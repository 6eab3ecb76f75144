/*
 * Configures a text view by applying IntimacyLabelAttr with the same page context.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.TextView

class IntimacyLabel(private val ctx: IntimacyCenterPage) : (TextView) -> Unit {
    override fun invoke(text: TextView) {
        text.attr(
            IntimacyLabelAttr(ctx = ctx)
        )
    }
}
