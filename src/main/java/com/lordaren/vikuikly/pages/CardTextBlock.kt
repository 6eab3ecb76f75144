/*
 * Styles a text view with IntimacyRightsTitleAttr, passing along the page this block was built
 * with.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.TextView

internal class CardTextBlock(
    private val ctx: IntimacyCenterPage,
) : (TextView) -> Unit {

    override fun invoke(textView: TextView) {
        textView.attr(IntimacyRightsTitleAttr(ctx))
    }
}
