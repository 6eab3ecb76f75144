/*
 * Lays out the join row as a flex-filling div that holds the join button.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.DivView
import com.tencent.kuikly.core.views.compose.Button

class JoinRowContent(
    private val page: GroupChatProfilePage) : (DivView) -> Unit {

    override fun invoke(viewCtx: DivView) {
        viewCtx.attr(FlexOneAttr)
        viewCtx.Button(JoinButtonConfig(page))
    }
}
