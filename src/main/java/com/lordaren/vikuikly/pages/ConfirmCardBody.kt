package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.directives.vif
import com.tencent.kuikly.core.views.DivView
import com.tencent.kuikly.core.views.Slider
import com.tencent.kuikly.core.views.View
import com.lordaren.vikuikly.pages.IntimacyConfirmCardPage.CardLayout

/**
 * The card area: while the card is drawn, the unlocked character and the drawing's progress; then
 * the card with its buttons, or the failure with its retry.
 */
internal class ConfirmCardBody(
    private val cardLayout: CardLayout,
    private val ctx: IntimacyConfirmCardPage,
) : (DivView) -> Unit {
    override fun invoke(view: DivView) {
        view.apply {
            attr(CenterColumnAttr)
            vif({ ctx.loading }) {
                View(UnlockOverlayBlock(cardLayout, ctx))
                View {
                    attr(TextBoxAttr(cardLayout))
                    View(UnlockTextContainerBlock(cardLayout))
                }
            }
            View {
                attr(SliderHostAttr(ctx))
                View {
                    attr(sliderBodyAttr)
                    Slider(SliderBuilder(ctx, cardLayout))
                }
            }
            View(ctx.cardRoot(cardLayout))
            View { with(ConfirmCardContent(cardLayout, ctx)) { render() } }
        }
    }
}
