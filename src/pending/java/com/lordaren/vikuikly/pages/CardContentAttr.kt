/*
 * Makes the card content fill its parent as a flex column whose visibility comes from the page and
 * whose opacity follows the page's overlay flag.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.base.Animation
import com.tencent.kuikly.core.views.DivAttr

internal class CardContentAttr(private val page: IntimacyConfirmCardPage) : (DivAttr) -> Unit {
    override fun invoke(attr: DivAttr) {
        attr.absolutePositionAllZero()
        attr.flexDirectionColumn()
        attr.flex(1f)
        attr.visibility(IntimacyConfirmCardPage.contentVisibility(page))
        
        // The content is fully opaque only while the overlay is shown and fully transparent
        // otherwise.
        if (IntimacyConfirmCardPage.isOverlayShown(page)) {
            attr.opacity(1f)
        } else {
            attr.opacity(0f)
        }
        
        // The overlay flag is the animation key, so each flip of it tweens the opacity change
        // linearly over 0.5 seconds after a 0.15 second delay.
        attr.animate(Animation.linear(0.5f).delay(0.15f), IntimacyConfirmCardPage.isOverlayShown(page))
    }
}
