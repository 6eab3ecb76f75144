/*
 * A modal bottom sheet for picking one of two gender options, drawn over the page as a dimmed
 * backdrop that fades in and a white sheet that slides up from the bottom. Both transitions follow
 * the observable animated flag, which viewDidLayout turns on and a backdrop tap turns off. Tapping
 * a row stores 1 or 2 in choseGender, which shows the check icon on that row. The parent learns
 * the result only through a "close" event: 0 on cancel or dismissal, and choseGender on confirm.
 * All sizes come from DesignInfo, in a 750-wide design space scaled to the page width.
 */
package com.lordaren.vikuikly.widget

import com.tencent.kuikly.core.base.Border
import com.tencent.kuikly.core.base.BorderStyle
import com.tencent.kuikly.core.base.Color
import com.tencent.kuikly.core.base.ColorStop
import com.tencent.kuikly.core.base.ComposeAttr
import com.tencent.kuikly.core.base.ComposeView
import com.tencent.kuikly.core.base.Direction
import com.tencent.kuikly.core.base.ViewBuilder
import com.tencent.kuikly.core.base.attr.ImageUri
import com.tencent.kuikly.core.log.KLog
import com.tencent.kuikly.core.reactive.handler.observable
import com.tencent.kuikly.core.views.Image
import com.tencent.kuikly.core.views.Text
import com.tencent.kuikly.core.views.View
import com.tencent.kuikly.core.views.compose.Button
import com.lordaren.vikuikly.common.ScaleSizeHelper
import app.text.LanguageTranslator
import layout.AttrSizeUtil

class RelationChoseGenderView : ComposeView<ComposeAttr, RelationChoseGenderViewEvent>() {
    /**
     * Holds 0 until a row is tapped, then 1 for the 男 row or 2 for the 女 row; because it is
     * observable, the icons' visibility bindings update on every change.
     */
    var choseGender by observable(0)

    /**
     * Drives transitionAppear on both transition views, so setting it to false plays the exit
     * animation on the backdrop and the sheet together.
     */
    var animated by observable(false)

    override fun body(): ViewBuilder {
        // Captured because `this` inside the builder lambdas refers to the nested view or attr
        // receivers, not to this component.
        val ctx = this
        val designInfo = DesignInfo(ctx)
        return {
            attr {
                // The root fills its parent, and flex-end pushes the sheet, the last child, to the
                // bottom edge.
                absolutePositionAllZero()
                justifyContentFlexEnd()
            }

            TransitionFadeInOutView {
                attr {
                    absolutePositionAllZero()
                    transitionAppear = ctx.animated
                }
                event {
                    click {
                        // Dismissal starts here by reversing the transitions; the close event
                        // itself waits for transitionFinish.
                        ctx.animated = false
                    }
                    // The animated check ensures that only a finish after dismissal emits close
                    // with 0. A finish that arrives while animated is still true, as at the end of
                    // the entrance, is ignored.
                    transitionFinish {
                        // close view after transition finish
                        if (!ctx.animated) {
                            ctx.emit("close", 0)
                        }
                    }
                }
                View {
                    attr {
                        flex(1f)
                        backgroundColor(Color(0, 0, 0, 0.5f))
                    }
                }
            }

            TransitionFromBottomView {
                event {
                    click { }
                }
                attr {
                    borderRadius(designInfo.sheetRadius)
                    padding(designInfo.contentPadding)
                    backgroundColor(Color.WHITE)
                    // Applied after padding(), so the bottom padding becomes a fixed 30 that is
                    // not scaled.
                    paddingBottom(30f)
                    transitionAppear = ctx.animated
                }

                View {
                    Text {
                        attr {
                            with(LanguageTranslator) { applyText("你的性别") }
                            fontSize(designInfo.textFontSize)
                            fontWeight700()
                            color(Color(0xFF212121))
                        }
                    }
                    View {
                        attr {
                            backgroundColor(Color(0xFFF4F4F4))
                            // The fixed panel height is shared by two flex(1f) rows and a 1-high
                            // divider, so each row gets half of what is left.
                            height(designInfo.sheetHeight)
                            AttrSizeUtil.applyPadding(this, designInfo.panelPadding)
                            marginTop(designInfo.topMargin)
                            flexDirectionColumn()
                            borderRadius(designInfo.cornerRadius)
                        }
                        View {
                            event {
                                click {
                                    // Tapping again keeps 1, so a selection can be switched but
                                    // never cleared back to 0.
                                    ctx.choseGender = 1
                                }
                            }
                            attr {
                                flex(1f)
                                flexDirectionRow()
                                alignItemsCenter()
                            }
                            Text {
                                attr {
                                    with(LanguageTranslator) { applyText("男") }
                                    fontSize(designInfo.textFontSize)
                                    fontWeight400()
                                    color(Color(0xB2212121))
                                }
                            }
                            Image {
                                attr {
                                    // Absolute positioning keeps the icon out of the row's flex
                                    // layout and pins it iconOffset in from the row's top-right
                                    // corner.
                                    positionAbsolute()
                                    right(designInfo.iconOffset)
                                    top(designInfo.iconOffset)
                                    size(designInfo.iconSize, designInfo.iconSize)
                                    src(ImageUri.commonAssets("relation_gender_chose_icon.png"))
                                    // Example: with choseGender 0 neither icon shows; after a tap
                                    // on the second row it is 2, this icon hides and the other
                                    // appears.
                                    visibility(ctx.choseGender == 1)
                                }
                            }
                        }
                        View {
                            attr {
                                // An unscaled 1-high line between the two option rows.
                                height(1f)
                                backgroundColor(Color(0xFFD9D9D9))
                            }
                        }
                        View {
                            event {
                                click {
                                    ctx.choseGender = 2
                                }
                            }
                            attr {
                                flex(1f)
                                flexDirectionRow()
                                alignItemsCenter()
                            }
                            Text {
                                attr {
                                    with(LanguageTranslator) { applyText("女") }
                                    fontSize(designInfo.textFontSize)
                                    fontWeight400()
                                    color(Color(0xB2212121))
                                }
                            }
                            Image {
                                attr {
                                    positionAbsolute()
                                    right(designInfo.iconOffset)
                                    top(designInfo.iconOffset)
                                    size(designInfo.iconSize, designInfo.iconSize)
                                    src(ImageUri.commonAssets("relation_gender_chose_icon.png"))
                                    visibility(ctx.choseGender == 2)
                                }
                            }
                        }
                    }
                    View {
                        attr {
                            AttrSizeUtil.applyTopSpacing(this, designInfo.sidePadding)
                            flexDirectionRow()
                            justifyContentSpaceBetween()
                        }
                        // Cancel emits close with 0 at once, with no exit transition, unlike a
                        // backdrop tap.
                        Button {
                            attr {
                                size(designInfo.buttonWidth, designInfo.buttonHeight)
                                borderRadius(designInfo.buttonRadius)
                                border(Border(1f, BorderStyle.SOLID, Color(0x33212121)))
                                titleAttr {
                                    with(LanguageTranslator) { applyText("取消") }
                                    color(Color(0xFF212121))
                                    fontWeight700()
                                    fontSize(designInfo.buttonFontSize)
                                }
                            }
                            event {
                                click {
                                    ctx.emit("close", 0)
                                }
                            }
                        }
                        Button {
                            attr {
                                size(designInfo.buttonWidth, designInfo.buttonHeight)
                                borderRadius(designInfo.buttonRadius)
                                backgroundLinearGradient(
                                    Direction.TO_RIGHT,
                                    ColorStop(Color(0xFF599CFF), 0f),
                                    ColorStop(Color(0xFF33FFDA), 1f)
                                )
                                titleAttr {
                                    with(LanguageTranslator) { applyText("确认") }

                                    color(Color.WHITE)
                                    fontWeight700()
                                    fontSize(designInfo.buttonFontSize)
                                }
                            }
                            event {
                                click {
                                    // Sends the current choseGender, so confirming before any row
                                    // is tapped sends 0, the same payload as cancel.
                                    ctx.emit("close", ctx.choseGender)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * animated is switched on only after the first layout, so both transition views have a
     * laid-out start state when their appear transitions begin.
     */
    override fun viewDidLayout() {
        super.viewDidLayout()
        animated = true       // 开启动画
        KLog.i(TAG, "ctx.animated = true")
    }

    /**
     * Each value is a design-space size passed to scaleUtil.scaleLazy, so it is converted only
     * when first read. This makes the view's page width available before body builds the layout.
     */
    class DesignInfo(ctx: RelationChoseGenderView) {

        val sheetWidth by ctx.scaleUtil.scaleLazy(542f)
        val sheetRadius by ctx.scaleUtil.scaleLazy(40f)
        val itemSpacing by ctx.scaleUtil.scaleLazy(50f)
        val contentPadding by ctx.scaleUtil.scaleLazy(50f)
        val textFontSize by ctx.scaleUtil.scaleLazy(36f)
        val topMargin by ctx.scaleUtil.scaleLazy(20f)
        val cornerRadius by ctx.scaleUtil.scaleLazy(30f)
        val sheetHeight by ctx.scaleUtil.scaleLazy(220f)
        val panelPadding by ctx.scaleUtil.scaleLazy(30f)
        val sidePadding by ctx.scaleUtil.scaleLazy(50f)
        val buttonRadius by ctx.scaleUtil.scaleLazy(80f)
        val buttonWidth by ctx.scaleUtil.scaleLazy(308f)
        val buttonHeight by ctx.scaleUtil.scaleLazy(100f)
        val captionSpacing by ctx.scaleUtil.scaleLazy(34f)
        val buttonFontSize by ctx.scaleUtil.scaleLazy(32f)
        val iconSize by ctx.scaleUtil.scaleLazy(30f)
        val iconOffset by ctx.scaleUtil.scaleLazy(40f)

    }


    /**
     * Lazy because pagerData must already be available; it pairs the 750 design width with the
     * actual page width, and every DesignInfo value passes through it.
     */
    private val scaleUtil by lazy {
        ScaleSizeHelper.fromSizes(750f, pagerData.pageViewWidth)
    }

    /**
     * Supplies the event type, which the emit("close", ...) calls go through.
     */
    override fun createEvent(): RelationChoseGenderViewEvent {
        return RelationChoseGenderViewEvent()
    }

    override fun createAttr(): ComposeAttr {
        return ComposeAttr()
    }

    companion object {
        /**
         * Log tag used by viewDidLayout when it turns the animations on.
         */
        private const val TAG = "RelationChoseGender"
    }

}
