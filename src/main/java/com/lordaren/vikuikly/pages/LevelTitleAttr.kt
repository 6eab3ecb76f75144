/*
 * Sets the white level title at scaled size 24: "LV." followed by the current card's medal id.
 */
package com.lordaren.vikuikly.pages

class LevelTitleAttr(private val page: IntimacyCenterPage) : (com.tencent.kuikly.core.views.TextAttr) -> Unit {
    override fun invoke(titleAttr: com.tencent.kuikly.core.views.TextAttr) {
        titleAttr.run {
            // String concatenation turns a null id into the text "null", so with no card the title
            // reads LV.null.
            text("LV." + page.curIntimacyRankCardData?.medalInfo?.medalId?.toString())
            fontSize(page.scaleValue(24f))
            color(com.tencent.kuikly.core.base.Color.WHITE)
        }
    }
}
