/*
 * Renders the card image over its whole parent and animates it away once the page reports a shrunk
 * card. The isCardShrunk result controls visibility, scale and opacity together. The completion
 * event then clears the page's animating flag after the 0.3-second linear transition.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.base.Animation
import com.tencent.kuikly.core.base.Scale
import com.tencent.kuikly.core.views.DivView
import com.tencent.kuikly.core.views.Image

internal class CardImageSection(
    private val page: IntimacyConfirmCardPage,
    private val cardLayout: IntimacyConfirmCardPage.CardLayout,
) {

    fun DivView.body() {
        attr {
            absolutePositionAllZero()
            allCenter()
            flex(1f)
            visibility(!IntimacyConfirmCardPage.isCardShrunk(page))

            if (IntimacyConfirmCardPage.isCardShrunk(page)) {
                transform(Scale(0.75f, 0.75f))
                opacity(0f)
            } else {
                transform(Scale(1f, 1f))
                opacity(1f)
            }

            // Passing the shrunk state as the animation value replays the transition whenever that
            // state flips, so false to true fades opacity from 1 to 0 while scaling to 0.75.
            animate(Animation.linear(0.3f), IntimacyConfirmCardPage.isCardShrunk(page))
        }

        Image {
            attr {
                src(IntimacyConfirmCardPage.cardImageUri(page))
                size(cardLayout.imageWidth(), cardLayout.imageHeight())
            }
        }

        event {
            // The animation has finished, so clear the animating flag
            animationCompletion {
                IntimacyConfirmCardPage.setAnimating(page, false)
            }
        }
    }
}
