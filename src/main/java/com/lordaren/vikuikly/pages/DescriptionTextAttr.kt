/*
 * Shows the current rank card's medal description at scaled size 40. A missing card, medal or
 * description gives empty text.
 */
package com.lordaren.vikuikly.pages

class DescriptionTextAttr(private val page: IntimacyCenterPage) : (com.tencent.kuikly.core.views.TextAttr) -> Unit {
    override fun invoke(textAttr: com.tencent.kuikly.core.views.TextAttr) {
        textAttr.text(page.curIntimacyRankCardData?.medalInfo?.description ?: "")
        textAttr.fontSize(page.scaleValue(40f))
    }
}
