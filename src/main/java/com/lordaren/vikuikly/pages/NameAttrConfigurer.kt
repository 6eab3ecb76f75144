/*
 * Sets a title attribute's text to a fixed, untranslated name string.
 */
package com.lordaren.vikuikly.pages

import app.groupchat.TitleAttr

/**
 * 设置 nameAttr 标题属性
 */
object NameAttrConfigurer : (TitleAttr) -> Unit {
    override fun invoke(attr: TitleAttr) {
        attr.text = "我的名字"
    }
}
