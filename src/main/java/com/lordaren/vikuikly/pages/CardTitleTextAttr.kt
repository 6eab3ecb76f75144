/*
 * Sets the card title text below a scaled margin of 2, with a scaled font size of 22.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.TextAttr

internal class CardTitleTextAttr(private val ctx: IntimacyCenterPage) : (TextAttr) -> Unit {

    override fun invoke(attr: TextAttr) {
        attr.marginTop(ctx.scaleValue(2f))
        val list = ctx.curIntimacyRankCardData?.rights
        val count = list?.size ?: 0
        // Index 1 is read only when at least two rights exist; otherwise no text is set.
        if (count > 1) {
            attr.text(ctx.curIntimacyRankCardData?.rights?.get(1)?.title ?: "")
        }
        attr.fontSize(ctx.scaleValue(22f))
    }

}
