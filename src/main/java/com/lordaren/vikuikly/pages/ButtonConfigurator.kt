/*
 * Hands a button to ButtonAttrConfigurator, which reads the same page to style it.
 */
package com.lordaren.vikuikly.pages

class ButtonConfigurator(private val page: IntimacyCenterPage) : (com.tencent.kuikly.core.views.compose.ButtonView) -> Unit {
    override fun invoke(button: com.tencent.kuikly.core.views.compose.ButtonView) {
        button.attr(ButtonAttrConfigurator(page))
    }
}
