/*
 * Builds the card's top section as a root div around a body view. The body holds a title view and
 * a caption container, which pairs a caption view with a button. Layout values come from
 * CardLayout, and the page supplies the state and the button's event handling.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.DivView
import com.tencent.kuikly.core.views.View
import com.tencent.kuikly.core.views.compose.Button

internal class CardTopSection(
    private val page: IntimacyConfirmCardPage,
    private val cardLayout: IntimacyConfirmCardPage.CardLayout,
) {

    fun DivView.body() {
        attr {
            cardRootAttr(page)
        }

        View {
            attr {
                cardBodyAttr()
            }

            View {
                cardTitleView(cardLayout, page)
            }

            View {
                attr {
                    cardCaptionAttr(cardLayout)
                }
                View {
                    cardCaptionView(cardLayout, page)
                }
                Button {
                    attr {
                        cardButtonAttr(cardLayout)
                    }
                    event {
                        cardButtonEvent(page)
                    }
                }
            }
        }
    }
}
