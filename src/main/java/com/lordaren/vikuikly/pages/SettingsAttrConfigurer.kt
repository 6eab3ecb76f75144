/*
 * Sets a title attribute's text to the translated "我的设定" settings heading.
 */
package com.lordaren.vikuikly.pages

import app.groupchat.TitleAttr
import app.text.LanguageTranslator

/**
 * 设置 settingsAttr 标题属性
 */
object SettingsAttrConfigurer : (TitleAttr) -> Unit {
    override fun invoke(attr: TitleAttr) {
        attr.text = LanguageTranslator.translate("我的设定")
    }
}
