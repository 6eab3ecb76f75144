package com.lordaren.vikuikly.pages

import app.text.LanguageTranslator
import com.tencent.kuikly.core.base.Animation
import com.tencent.kuikly.core.base.Border
import com.tencent.kuikly.core.base.BorderStyle
import com.tencent.kuikly.core.base.Color
import com.tencent.kuikly.core.base.attr.ImageUri
import com.tencent.kuikly.core.views.DivAttr
import com.tencent.kuikly.core.views.DivView
import com.tencent.kuikly.core.views.Image
import com.tencent.kuikly.core.views.View
import com.tencent.kuikly.core.views.compose.ButtonAttr
import com.tencent.kuikly.core.views.compose.ButtonEvent
import com.lordaren.vikuikly.base.bridgeModule2
import com.lordaren.vikuikly.pages.extension.click
import layout.CloseButtonConfig

class IntimacyConfirmCardPage : BasePager() {

    private fun cardRoot(layout: CardLayout): DivView.() -> Unit = {
        attr(cardRootAttr())
        View(cardContent(layout))
        event {
            // Completing the root's animation flips isCardShown, which cardVisibilityAttr reads to
            // fade the card content in.
            animationCompletion { isCardShown = true }
        }
    }

    private fun topBar(layout: CardLayout): DivView.() -> Unit = {
        attr {
            absolutePositionAllZero()
            flexDirectionColumn()
            flex(1f)
        }
        View {
            attr {
                // Adding the status bar height keeps the row below it. buttonRowTopAttr uses the
                // same sum so both rows line up.
                top(layout.topOffset + pageData.statusBarHeight)
                flexDirectionRow()
                justifyContentFlexStart()
                height(layout.rowHeight)
            }
            View {
                attr {
                    left(layout.sideMargin)
                    size(layout.dotSize, layout.dotSize)
                    border(
                        Border(
                            1f,
                            BorderStyle.SOLID,
                            Color(0xffffffffL, 0.3f),
                        ),
                    )
                    // Half the dot size turns the square into a circle.
                    borderRadius(layout.dotSize / 2f)
                    flexDirectionColumn()
                    justifyContentCenter()
                    alignItemsCenter()
                }
                click(CloseButtonConfig.createCloseIcon()) { closeCard() }
                Image {
                    attr {
                        src(ImageUri.commonAssets("ic_arrow_left_back_white.png"))
                        size(layout.iconSize, layout.iconSize)
                    }
                }
            }
        }
    }

    private fun cardVisibilityAttr(): DivAttr.() -> Unit = {
        absolutePositionAllZero()
        flexDirectionColumn()
        flex(1f)
        visibility(cardVisibility)
        if (isCardShown) {
            // Opacity follows isCardShown, and animate is keyed on the same flag, so the switch to
            // 1 plays as a 0.5 s linear fade starting 0.15 s later.
            opacity(1f)
        } else {
            opacity(0f)
        }
        animate(
            Animation.linear(0.5f).delay(0.15f),
            isCardShown
        )
    }

    private fun buttonRowAttr(): DivAttr.() -> Unit = {
        flexDirectionColumn()
        justifyContentSpaceBetween()
        flex(1f)
    }

    /**
     * Same row geometry as the top bar's close row, but justified to the end so the button sits at
     * the right edge.
     */
    private fun buttonRowTopAttr(layout: CardLayout): DivAttr.() -> Unit = {
        top(layout.topOffset + pageData.statusBarHeight)
        flexDirectionRow()
        justifyContentFlexEnd()
        height(layout.rowHeight)
    }

    /**
     * The corner radius is half the row height, which gives a pill shape.
     */
    private fun backgroundButtonAttr(layout: CardLayout): ButtonAttr.() -> Unit = {
        right(layout.sideMargin)
        flexWrapNoWrap()
        paddingLeft(layout.buttonPadding)
        paddingRight(layout.buttonPadding)
        border(
            Border(
                1f,
                BorderStyle.SOLID,
                Color(0xffffffffL, 0.3f),
            ),
        )
        titleAttr {
            text(LanguageTranslator.translate("设为背景"))
            color(Color.WHITE)
            fontSize(layout.titleFontSize)
            fontWeight500()
        }
        borderRadius(layout.rowHeight / 2f)
        height(layout.rowHeight)
    }

    /**
     * On failure only a toast is shown and the card stays open. On success the card closes after
     * the toast.
     */
    private fun onBackgroundSet(event: ButtonEvent): (Boolean) -> Unit = { success ->
        if (success) {
            event.bridgeModule2.showToast(LanguageTranslator.translate("设置成功"))
            closeCard()
        } else {
            event.bridgeModule2.showToast(LanguageTranslator.translate("设置失败"))
        }
    }
}
