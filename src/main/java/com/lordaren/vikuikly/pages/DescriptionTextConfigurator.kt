/*
 * Applies DescriptionTextAttr to a text view, so the view shows the page's current rank card.
 */
package com.lordaren.vikuikly.pages

class DescriptionTextConfigurator(private val page: IntimacyCenterPage) : (com.tencent.kuikly.core.views.TextView) -> Unit {
    override fun invoke(textView: com.tencent.kuikly.core.views.TextView) {
        textView.attr(DescriptionTextAttr(page))
    }
}
