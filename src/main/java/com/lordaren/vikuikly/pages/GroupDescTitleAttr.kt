/*
 * Sets a title's text to the fixed group-description label.
 */
package com.lordaren.vikuikly.pages

import app.groupchat.TitleAttr

object GroupDescTitleAttr : (TitleAttr) -> Unit {

    override fun invoke(
        attrCtx: TitleAttr) {
        attrCtx.text = "群描述"
    }
}
