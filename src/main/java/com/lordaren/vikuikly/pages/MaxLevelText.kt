/*
 * Configures a text view by applying MaxLevelTextAttr with the same page context.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.TextView

class MaxLevelText(private val ctx: IntimacyCenterPage) : (TextView) -> Unit {
    override fun invoke(text: TextView) {
        text.attr(
            MaxLevelTextAttr(ctx = ctx)
        )
    }
}
