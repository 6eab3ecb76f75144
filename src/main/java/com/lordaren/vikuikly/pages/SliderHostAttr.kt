/*
 * Makes a Div fill its parent absolutely and flex, with its visibility following page.loading.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.DivAttr

/**
 * 进度条
 */
internal class SliderHostAttr(private val page: IntimacyConfirmCardPage) : (DivAttr) -> Unit {

    override fun invoke(attr: DivAttr) {
        attr.absolutePositionAllZero()
        attr.flex(1f)
        attr.visibility(page.loading)
    }
}
