/*
 * Builds a confirm dialog as a Kuikly ComposeView: a full-size backdrop that centers a white
 * rounded card with two centered texts, a hairline divider and a row of two equal buttons. Every
 * shown string comes from a FormFieldAttr field (leftText, rightText, label, iconUrl) passed
 * through LanguageTranslator.applyText. The buttons report through ConfirmDialogEvent's onConfirm
 * and onCancel. Sizes are written against a 750-wide design and converted by scaleUtil against the
 * page width.
 */
package com.lordaren.vikuikly.pages

import app.group.ui.ConfirmDialogEvent
import app.group.ui.FormFieldAttr
import app.text.LanguageTranslator
import com.tencent.kuikly.core.base.Color
import com.tencent.kuikly.core.base.ComposeView
import com.tencent.kuikly.core.base.ViewBuilder
import com.tencent.kuikly.core.views.Text
import com.tencent.kuikly.core.views.View
import com.tencent.kuikly.core.views.compose.Button
import com.lordaren.vikuikly.common.ScaleSizeHelper
import layout.AttrSizeUtil

class VIDialogView: ComposeView<FormFieldAttr, ConfirmDialogEvent>() {
    // 使用工具类管理缩放尺寸
    private val scaleUtil by lazy { 
        ScaleSizeHelper.fromSizes(
            designSize = 750f,
            realSize = pager.pageData.pageViewWidth
        )
    }
    override fun createAttr(): FormFieldAttr  = FormFieldAttr()

    override fun createEvent(): ConfirmDialogEvent = ConfirmDialogEvent()

    /**
     * The top-level attr styles this view itself as the backdrop: absolutePosition with all four
     * offsets at zero stretches it over its parent, and column direction with center justification
     * puts the card in the vertical middle.
     */
    override fun body(): ViewBuilder = {
        attr {
            backgroundColor(Color(0x80L))
            flexDirectionColumn()
            alignSelfCenter()
            justifyContentCenter()
            absolutePosition(0f, 0f, 0f, 0f)
        }
        View {
            attr {
                backgroundColor(Color.WHITE)
                flexDirectionColumn()
                alignItemsCenter()
                // Horizontal spacing of 80 design units keeps the card off the screen edges, and
                // the 40-unit corner radius is scaled the same way.
                AttrSizeUtil.applyHorizontalSpacing(this, scaleUtil.scaleValue(80f))
                borderRadius(scaleUtil.scaleValue(40f))
            }
            Text {
                attr {
                    with(LanguageTranslator) { applyText(this@VIDialogView.attr.leftText) }
                    fontWeight700()
                    fontSize(scaleUtil.scaleValue(36f))
                    color(Color(0xFF212121))
                    marginTop(scaleUtil.scaleValue(50f))
                    AttrSizeUtil.applyHorizontalSpacing(this, scaleUtil.scaleValue(50f))
                    textAlignCenter()
                }
            }
            Text {
                attr {
                    with(LanguageTranslator) { applyText(this@VIDialogView.attr.rightText) }
                    fontWeight400()
                    fontSize(scaleUtil.scaleValue(28f))
                    color(Color(0xFF212121))
                    marginTop(scaleUtil.scaleValue(40f))
                    AttrSizeUtil.applyHorizontalSpacing(this, scaleUtil.scaleValue(50f))
                    textAlignCenter()
                }
            }
            View {
                attr {
                    // A height of 0.5 with alignSelfStretch draws a hairline across the full card
                    // width, overriding the card's alignItemsCenter for this child.
                    height(0.5f)
                    alignSelfStretch()
                    backgroundColor(Color(0x00000000, 0.1f))
                    marginTop(scaleUtil.scaleValue(60f))
                }
            }
            // Both button cells use flex(1f), so they share the width left over by the 0.5-wide
            // separator equally.
            View {
                attr {
                    height(scaleUtil.scaleValue(110f))
                    flexDirectionRow()
                    alignSelfStretch()
                    justifyContentSpaceBetween()
                }

                View {
                    attr {
                        flex(1f)
                        alignItemsCenter()
                    }
                    Button {
                        attr {
                            titleAttr {
                                fontWeight700()
                                fontSize(scaleUtil.scaleValue(36f))
                                with(LanguageTranslator) { applyText(this@VIDialogView.attr.label) }
                                color(Color(0xFF2C2C2C))
                                AttrSizeUtil.applyIconSpacing(this, scaleUtil.scaleValue(35f))
                            }
                        }
                        event {
                            click {
                                // Only the callback is invoked: if onConfirm is unset the click
                                // does nothing, and nothing here removes the dialog.
                                this@VIDialogView.event.onConfirm?.invoke()
                            }
                        }
                    }
                }
                View {
                    attr {
                        width(0.5f)
                        backgroundColor(Color(0x00000000, 0.1f))
                    }
                }
                View {
                    attr {
                        flex(1f)
                        alignItemsCenter()
                    }
                    Button {
                        attr {
                            titleAttr {
                                fontWeight700()
                                fontSize(scaleUtil.scaleValue(36f))
                                // The cancel caption comes from attr.iconUrl and uses a different
                                // color from the confirm caption.
                                with(LanguageTranslator) { applyText(this@VIDialogView.attr.iconUrl) }
                                color(Color(0xFFFC4566))
                                AttrSizeUtil.applyIconSpacing(this, scaleUtil.scaleValue(35f))
                            }
                        }
                        event {
                            click {
                                // Mirrors the confirm button, calling onCancel only when it is
                                // set.
                                this@VIDialogView.event.onCancel?.invoke()
                            }
                        }
                    }
                }
            }
        }
    }

    companion object
}
