/*
 * Styles the level button. Its title comes from LevelTitleAttr, all sizes pass through
 * page.scaleValue, and the background colour depends on whether the page's current rank card is
 * unlocked.
 */
package com.lordaren.vikuikly.pages

class ButtonAttrConfigurator(private val page: IntimacyCenterPage) : (com.tencent.kuikly.core.views.compose.ButtonAttr) -> Unit {
    override fun invoke(attr: com.tencent.kuikly.core.views.compose.ButtonAttr) {
        attr.run {
            titleAttr(LevelTitleAttr(page))
            borderRadius(page.scaleValue(24f))
            padding(page.scaleValue(2f), page.scaleValue(8f), page.scaleValue(2f), page.scaleValue(8f))
            backgroundColor(
                if (page.curIntimacyRankCardData?.isUnLock ?: false) {
                    0xFFFF4A80
                } else {
                    0xFFC0C0C0
                }
            )
            alignSelfCenter()
            marginLeft(page.scaleValue(8f))
        }
    }
}
