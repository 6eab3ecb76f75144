/*
 * Configures the failure image from CardLayout, placing it at failedImageTop and sizing it as a
 * square of failedImageSize on each side.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.base.attr.ImageUri
import com.tencent.kuikly.core.views.ImageView

internal class CardFailureImage(
    private val cardLayout: IntimacyConfirmCardPage.CardLayout,
) {

    fun ImageView.body() {
        attr {
            top(cardLayout.failedImageTop)
            src(ImageUri.pageAssets("intimacy_confirm_card_page_failed.png"))
            size(cardLayout.failedImageSize, cardLayout.failedImageSize)
        }
    }
}
