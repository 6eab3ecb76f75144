/*
 * Fills the group's public switch with a translated title ("Public"), a translated subtitle about
 * being visible and searchable in the plaza, and a starting state from page.groupPublic.
 */
package com.lordaren.vikuikly.pages

import app.groupchat.SwitchAttr2
import app.text.LanguageTranslator
import com.tencent.kuikly.core.base.toBoolean

internal class SwitchAttrConfig(
    private val page: GroupChatProfilePage,
) : ((SwitchAttr2) -> Unit) {
    override fun invoke(attr: SwitchAttr2) {
        applySwitchAttr(attr)
    }

    internal fun applySwitchAttr(attr: SwitchAttr2) {
        val translator = LanguageTranslator
        attr.title = (translator.translate("公开"))
        attr.subtitle = (translator.translate("开启后此群聊将在广场可见，可被搜索"))
        // groupPublic is stored as an Int; toBoolean converts it, the reverse of the toInt call in
        // SwitchChangeHandler.
        attr.switchState = (page.groupPublic.toBoolean())
    }
}
