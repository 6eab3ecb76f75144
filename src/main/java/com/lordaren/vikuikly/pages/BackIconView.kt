/*
 * Applies BackIconAttr's size, alignment and source to the back icon image view.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.ImageView

internal class BackIconView(
    private val sizes: IntimacyCenterPage.CardSizes
) : Function1<ImageView, Unit> {
    override fun invoke(view: ImageView) {
        view.attr(BackIconAttr(sizes))
    }
}
