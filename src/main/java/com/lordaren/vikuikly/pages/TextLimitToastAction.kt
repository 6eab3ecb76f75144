/*
 * Shows a translated toast about the twelve-character limit when the name input exceeds it.
 */
package com.lordaren.vikuikly.pages

import app.groupchat.InputEvent2
import app.text.LanguageTranslator
import com.lordaren.vikuikly.base.bridgeModule

class TextLimitToastAction(
    private val event: InputEvent2) : () -> Unit {

    override fun invoke() {
        event.bridgeModule.showToast(LanguageTranslator.translate("最多12个字"))
    }
}
