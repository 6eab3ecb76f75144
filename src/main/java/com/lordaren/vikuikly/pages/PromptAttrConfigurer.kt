/*
 * Configures the self-introduction text input: scaled 235 height, 200-character limit, translated
 * placeholder, column direction, and editing disabled only when page.userRole is 0.
 */
package com.lordaren.vikuikly.pages

import app.groupchat.TextInputAttr
import app.text.LanguageTranslator
import com.tencent.kuikly.core.layout.FlexDirection

/**
 * 配置 promptAttr 输入框属性
 */
class PromptAttrConfigurer(
    private val page: GroupChatProfilePage
) : (TextInputAttr) -> Unit {

    override fun invoke(attr: TextInputAttr) {
        attr.apply {
            height(page.scaleUtil().scaleValue(235F))
            maxLength = 200
            placeholder = (LanguageTranslator.translate("输入自我介绍，性格以及背景身世..."))
            text = ""
            direction = FlexDirection.COLUMN
            editable = page.userRole != 0
        }
    }
}
