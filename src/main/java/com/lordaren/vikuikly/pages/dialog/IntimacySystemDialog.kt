/*
 * Shows a bottom panel over a dimmed page with a card image, a translated tip, a subtitle built
 * from the robot name, a button that opens another page, and a close icon. created() reads the
 * router params once, writes renamed keys back into that same params object and sets the
 * observable subtitle that the subtitle Text reads. The button reports a click, forwards the
 * modified params to the "IntimacyCenter" route, then closes this page. The outside area, the
 * close icon and the button all dismiss through closePage(). pageDidAppear() reports an exposure
 * each time the page appears.
 */
package com.lordaren.vikuikly.pages.dialog

import com.tencent.kuikly.core.base.Color
import com.tencent.kuikly.core.base.ColorStop
import com.tencent.kuikly.core.base.Direction
import com.tencent.kuikly.core.base.ViewBuilder
import com.tencent.kuikly.core.base.attr.ImageUri
import com.tencent.kuikly.core.log.KLog
import com.tencent.kuikly.core.reactive.handler.observable
import com.tencent.kuikly.core.views.Image
import com.tencent.kuikly.core.views.Text
import com.tencent.kuikly.core.views.View
import com.tencent.kuikly.core.views.compose.Button
import com.lordaren.vikuikly.base.reportModule2
import com.lordaren.vikuikly.base.routerModule
import com.lordaren.vikuikly.pages.BasePager
import com.lordaren.vikuikly.pages.extension.Outside
import com.lordaren.vikuikly.pages.extension.click
import layout.CloseButtonConfig
import app.text.LanguageTranslator

class IntimacySystemDialog : BasePager() {
    /**
     * Each size is a design-unit number delegated to scaleUtil().scaleLazy, so body() reads scaled
     * values. A negative top shifts an element upward from its flex position. For example,
     * imageTop of -80 lifts the card image above where the column would place it.
     */
    inner class DesignInfo {
        val containerHeight by scaleUtil().scaleLazy(475f)
        val imageSize by scaleUtil().scaleLazy(220f)
        val imageTop by scaleUtil().scaleLazy(-80f)
        val cornerRadius by scaleUtil().scaleLazy(40f)
        val tipFontSize by scaleUtil().scaleLazy(36f)
        val tipTop by scaleUtil().scaleLazy(-40f)
        val tipHeight by scaleUtil().scaleLazy(40f)
        val subtitleFontSize by scaleUtil().scaleLazy(26f)
        val subtitleTop by scaleUtil().scaleLazy(-20f)
        val subtitleHeight by scaleUtil().scaleLazy(30f)
        val buttonWidth by scaleUtil().scaleLazy(304f)
        val buttonHeight by scaleUtil().scaleLazy(90f)
        val buttonCornerRadius by scaleUtil().scaleLazy(45f)
        val buttonTitleFontSize by scaleUtil().scaleLazy(36f)
        val buttonTop by scaleUtil().scaleLazy(50f)
        val closeTop by scaleUtil().scaleLazy(20f)
        val closeRight by scaleUtil().scaleLazy(20f)
        val closeSize by scaleUtil().scaleLazy(40f)
    }

    /**
     * Translated once when the pager is constructed, so the tip does not change while the page
     * lives.
     */
    private val tipText = LanguageTranslator.translate("获得1次抽卡机会")
    /**
     * Stays empty until created() runs, and stays empty there when the request, its params or the
     * value is null.
     */
    var robotName: String = ""
    /**
     * Observable so that the subtitle Text, which reads it inside its attr block, updates when
     * created() assigns the final string.
     */
    private var subtitle by observable("")

    override fun body(): ViewBuilder {
        // Inside the view builder lambdas the receiver is the view being built, so page calls such
        // as closePage() and routerRequest go through this captured pager.
        val ctx = this
        val designInfo = DesignInfo()
        return {
            attr {
                flexDirectionColumn()
                // With a column and flex-end, the panel of containerHeight sits against the bottom
                // edge while the full-page root shows the 20% black dim above it.
                justifyContentFlexEnd()
                size(pageData.pageViewWidth, pageData.pageViewHeight)
                backgroundColor(Color(0xff000000, 0.20f))
            }
            // Outside gets the same height the panel uses, and its callback dismisses the dialog.
            Outside(designInfo.containerHeight) {
                ctx.closePage()
            }

            View {
                attr {
                    flexDirectionColumn()
                    size(pageData.pageViewWidth, designInfo.containerHeight)
                }

                event {
                    click {
                        // Swallows clicks on the panel
                    }
                }

                // Background with gradient
                View {
                    attr {
                        // This layer fills the panel behind the content. Only the two top corners
                        // are rounded, so the panel meets the bottom edge square.
                        absolutePositionAllZero()
                        flex(1f)
                        borderRadius(designInfo.cornerRadius, designInfo.cornerRadius, 0f, 0f)
                        backgroundColor(Color.WHITE)
                        // Both stops use 0.4 alpha, so the white base shows through. Above 0.25
                        // and below 0.75 the gradient holds each stop's color flat.
                        backgroundLinearGradient(
                            Direction.TO_BOTTOM,
                            ColorStop(Color(0xffead6a7, 0.4f), 0.25f),
                            ColorStop(Color(0xffffffff, 0.4f), 0.75f)
                        )
                    }
                }

                // Declared after the background, so it stacks on top of it and fills the same
                // area.
                View {
                    attr {
                        absolutePositionAllZero()
                        flexDirectionColumn()
                    }

                    View {
                        attr {
                            flexDirectionColumn()
                            alignItemsCenter()
                            justifyContentFlexStart()
                        }
                        // A relative top offset moves only this element and not its siblings, so
                        // each Text below carries its own negative top to pull itself upward.
                        Image {
                            attr {
                                src(ImageUri.commonAssets("intimacy_system_dialog_card.png"))
                                top(designInfo.imageTop)
                                size(designInfo.imageSize, designInfo.imageSize)
                            }
                        }

                        Text {
                            attr {
                                fontWeight700()
                                top(designInfo.tipTop)
                                fontSize(designInfo.tipFontSize)
                                color(Color(0xff212121))
                                height(designInfo.tipHeight)
                                text(tipText)
                            }
                        }

                        Text {
                            attr {
                                fontWeight400()
                                top(designInfo.subtitleTop)
                                height(designInfo.subtitleHeight)
                                fontSize(designInfo.subtitleFontSize)
                                color(Color(0xff212121, 0.4f))
                                // Bound to the observable, so it shows the empty string until
                                // created() sets the robot-specific text.
                                text(subtitle)
                            }
                        }

                        Button {
                            attr {
                                titleAttr {
                                    text(LanguageTranslator.translate("前往抽卡"))
                                    color(Color.WHITE)
                                    fontSize(designInfo.buttonTitleFontSize)
                                }
                                size(width = designInfo.buttonWidth, height = designInfo.buttonHeight)
                                top(designInfo.buttonTop)
                                borderRadius(designInfo.buttonCornerRadius)
                                backgroundColor(Color(0xff212121))
                            }
                            event {
                                click {
                                    KLog.i("IntimacySystemDialog", "前往抽卡点击")
                                    // The click is logged and reported before navigating, so the
                                    // report is sent even though the page closes right after.
                                    reportModule2.reportClick("chat_page#get_luckycard_popup#go_btn#click#113")
                                    // The route receives the router params as modified in created(),
                                    // not the raw params. Dismissing afterwards keeps the dialog
                                    // from staying under the new page.
                                    routerModule
                                        .openPage("IntimacyCenter", ctx.routerRequest?.params)
                                    ctx.closePage()
                                }
                            }
                        }
                    }
                }

                // Declared last, so the close icon layer sits above the background and content
                // layers in the panel.
                View {
                    attr {
                        absolutePositionAllZero()
                        flexDirectionRow()
                        justifyContentFlexEnd()
                    }

                    // Offsets within a right-aligned row place the icon closeTop down and
                    // closeRight in from the panel's top-right corner.
                    View {
                        attr {
                            top(designInfo.closeTop)
                            right(designInfo.closeRight)
                        }

                        Image {
                            attr {
                                src(ImageUri.commonAssets("ic_gray_close_40.png"))
                                size(designInfo.closeSize, designInfo.closeSize)
                            }
                        }
                        // Dismisses the page the same way as the outside area.
                        click(CloseButtonConfig.createCloseIcon()) {
                            ctx.closePage()
                        }
                    }
                }
            }
        }
    }

    override fun created() {
        super.created()
        // Copies the robot fields into the keys the next page reads and tags the source as
        // CardDraw. This must run before the button click, because the same JSON object is passed
        // to openPage. If the router request or its params are null, nothing is written and the route gets
        // null.
        robotName = routerRequest?.params?.optString("robotName") ?: ""
        // Missing request or params fall back to an empty string here, and to 0 for the gender
        // below.
        val robotHead = routerRequest?.params?.optString("robotImageUrl") ?: ""
        val robotTagGender = routerRequest?.params?.optInt("robotTagGender") ?: 0
        val robotTagEnName = routerRequest?.params?.optString("robotTagEnName") ?: ""
        // Renames keys for the next page. robotImageUrl is stored as robotHead, and robotTagEnName
        // as robotTagName, alongside the original keys, which are left in place.
        routerRequest?.params?.put("robotHead", robotHead)
        routerRequest?.params?.put("robotTagGender", robotTagGender)
        routerRequest?.params?.put("robotTagName", robotTagEnName)
        routerRequest?.params?.put("from","CardDraw")
        // Assigning the observable refreshes the subtitle Text. With an empty robotName the text
        // still renders, just without a name.
        subtitle = "抽取和${robotName}的亲密印迹"
    }

    override fun pageDidAppear() {
        super.pageDidAppear()
        // Runs on every appearance, so returning to this page reports the exposure again.
        reportModule2.reportExposure("chat_page#get_luckycard_popup#null#exposure#113")
    }

    override fun bizTypes(): List<String>? {
        // This pager declares no biz types.
        return null
    }

    companion object
}
