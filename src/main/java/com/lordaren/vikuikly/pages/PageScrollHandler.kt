/*
 * On every pager scroll, passes only the horizontal offset to the page's updateCardTransform and
 * ignores the other scroll fields.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.ScrollParams

internal class PageScrollHandler(
    private val page: IntimacyCenterPage
) : Function1<ScrollParams, Unit> {
    override fun invoke(params: ScrollParams) {
        page.updateCardTransform(params.offsetX)
    }
}
