package com.lordaren.vikuikly.pages

/**
 * The right segment takes flex weight 1 and packs its content toward the end.
 */
object TitleBarEndAttrLambda : (com.tencent.kuikly.core.views.DivAttr) -> Unit {
    override fun invoke(`$this$Div`: com.tencent.kuikly.core.views.DivAttr) {
        `$this$Div`.flex(1f)
        `$this$Div`.flexDirectionRow()
        `$this$Div`.justifyContentFlexEnd()
    }
}
