/*
 * Loads the centre image from page assets and lets it flex to fill its parent.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.base.attr.ImageUri
import com.tencent.kuikly.core.views.ImageAttr

internal val FullImageAttr: ImageAttr.() -> Unit = {
    src(ImageUri.pageAssets("intimacy_confirm_card_page_center_bg2.png"))
    flex(1f)
}
