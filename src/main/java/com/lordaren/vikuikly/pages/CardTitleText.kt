/*
 * Styles a text view with CardTitleTextAttr, so its title comes from the page's current rank card
 * data.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.TextView

internal class CardTitleText(
    private val ctx: IntimacyCenterPage,
) : (TextView) -> Unit {

    override fun invoke(textView: TextView) {
        textView.attr(CardTitleTextAttr(ctx))
    }
}
