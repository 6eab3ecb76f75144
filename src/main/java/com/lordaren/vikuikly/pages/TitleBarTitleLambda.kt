package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.base.Color
import app.text.LanguageTranslator

class TitleBarTitleLambda(
    private val thisWith: ListItemSizes
) : (com.tencent.kuikly.core.views.TextView) -> Unit {
    override fun invoke(`$this$invoke`: com.tencent.kuikly.core.views.TextView) {
        val `$this$Text` = `$this$invoke`
        val `$this$with` = thisWith
        `$this$Text`.attr {
            // Flex weight 1 with centered text keeps the label in the middle of its segment.
            flex(1f)
            marginLeft(`$this$with`.dividerHeight)
            // The label is set through LanguageTranslator, not directly.
            with(LanguageTranslator) { applyText("添加群成员") }
            color(Color.BLACK)
            fontWeight500()
            fontSize(`$this$with`.thumbSize)
            textAlignCenter()
        }
    }
}
