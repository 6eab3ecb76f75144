/*
 * Sets the share button's icon to the bundled ic_share.png asset, drawn as a square whose sides
 * both use CardLayout.iconSize.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.base.attr.ImageUri
import com.tencent.kuikly.core.views.ImageAttr
import com.lordaren.vikuikly.pages.IntimacyConfirmCardPage.CardLayout

internal class ShareImageAttr(private val cardLayout: CardLayout) : (ImageAttr) -> Unit {

    override fun invoke(imageAttr: ImageAttr) {
        imageAttr.src(ImageUri.commonAssets("ic_share.png"))
        imageAttr.size(cardLayout.iconSize, cardLayout.iconSize)
    }
}
