/*
 * Handles a scroller's content size changes by logging them as "width:height" (e.g.
 * "375.0:1200.0") and storing only the height in the page's contentHeight.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.log.KLog

internal class ContentSizeChangedHandler(
    private val page: IntimacyCenterPage
) : Function2<Float, Float, Unit> {
    override fun invoke(width: Float, height: Float) {
        onContentSizeChanged(width, height)
    }

    private fun onContentSizeChanged(width: Float, height: Float) {
        KLog.i("contentSizeChanged", "$width:$height")
        page.contentHeight = height
    }
}
