package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.base.Color
import com.tencent.kuikly.core.views.DivAttr

/**
 * The confirm card page's root: the whole page, dark under the card's white texts.
 */
internal val ConfirmCardRootAttr: DivAttr.() -> Unit = {
    flex(1f)
    backgroundColor(Color(0xFF000000))
}
