/*
 * Styles a text view to fill leftover space. Its fixed title is set through LanguageTranslator and
 * shown centered in black at weight 500. The left margin comes from dividerHeight and the font
 * size from thumbSize.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.base.Color
import app.text.LanguageTranslator

class TitleBarTitleLambda(
    private val sizes: ListItemSizes
) : (com.tencent.kuikly.core.views.TextView) -> Unit {
    override fun invoke(textView: com.tencent.kuikly.core.views.TextView) {
        textView.attr {
            flex(1f)
            marginLeft(sizes.dividerHeight)
            with(LanguageTranslator) { applyText("添加群成员") }
            color(Color.BLACK)
            fontWeight500()
            fontSize(sizes.thumbSize)
            textAlignCenter()
        }
    }
}
