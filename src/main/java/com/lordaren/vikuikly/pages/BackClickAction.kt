/*
 * Click handler that closes the page it was built with and ignores the click parameters.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.base.event.ClickParams

internal class BackClickAction(
    private val page: IntimacyCenterPage
) : Function1<ClickParams, Unit> {
    override fun invoke(params: ClickParams) {
        page.closePage()
    }
}
