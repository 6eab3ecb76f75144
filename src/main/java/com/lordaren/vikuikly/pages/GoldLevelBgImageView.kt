/*
 * Applies the shared GoldLevelBgImageAttr styling to the golden background image view.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.ImageView

internal object GoldLevelBgImageView : Function1<ImageView, Unit> {
    override fun invoke(view: ImageView) {
        view.attr(GoldLevelBgImageAttr)
    }
}
