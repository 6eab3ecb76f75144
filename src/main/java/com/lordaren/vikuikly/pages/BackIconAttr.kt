/*
 * Styles the back icon image: centred on the cross axis whatever the row's alignment, sized from
 * the card sizes' image width and height, and loaded from page assets.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.base.attr.ImageUri
import com.tencent.kuikly.core.layout.FlexAlign
import com.tencent.kuikly.core.views.ImageAttr

internal class BackIconAttr(
    private val sizes: IntimacyCenterPage.CardSizes
) : Function1<ImageAttr, Unit> {
    override fun invoke(attr: ImageAttr) {
        attr.alignSelf(FlexAlign.CENTER)
        attr.size(sizes.imageWidth(), sizes.imageHeight())
        attr.src(ImageUri.pageAssets("icon_back_white.png"))
    }
}
