/*
 * Sets the header view's title to the translated group-name label; it holds no state, so one
 * object instance serves every use.
 */
package com.lordaren.vikuikly.pages

import app.text.LanguageTranslator
import com.lordaren.vikuikly.pages.compose.GroupProfileHeaderView

internal object GroupHeaderBlock : (GroupProfileHeaderView) -> Unit {
    override fun invoke(view: GroupProfileHeaderView) {
        view.attr {
            text = LanguageTranslator.translate("群名称")
        }
    }
}
