/*
 * Shows a bottom-anchored level-up dialog built from a JSON string passed in the route parameter
 * "data". created() reads the medal and rights objects from that JSON, stores the level, colour,
 * icon and title text in fields, fills a three-item observable list, and writes "type" and "level"
 * back into the route parameters. body() reads those fields to draw a tinted gradient card with
 * the icon, title, tip, a row of rights items and an action button. The button forwards the same
 * route parameters to IntimacyConfirmCardPage and then closes this page. Tapping the outside area
 * or the close icon also closes the page.
 */
package com.lordaren.vikuikly.pages.dialog

import com.tencent.kuikly.core.base.Color
import com.tencent.kuikly.core.base.ColorStop
import com.tencent.kuikly.core.base.Direction
import com.tencent.kuikly.core.base.ViewBuilder
import com.tencent.kuikly.core.base.attr.ImageUri
import com.tencent.kuikly.core.directives.vfor
import com.tencent.kuikly.core.log.KLog
import com.tencent.kuikly.core.nvi.serialization.json.JSONObject
import com.tencent.kuikly.core.reactive.handler.observableList
import com.tencent.kuikly.core.views.Image
import com.tencent.kuikly.core.views.Text
import com.tencent.kuikly.core.views.View
import com.tencent.kuikly.core.views.compose.Button
import com.lordaren.vikuikly.base.reportModule2
import com.lordaren.vikuikly.base.routerModule2
import com.lordaren.vikuikly.pages.BasePager
import com.lordaren.vikuikly.pages.extension.Outside
import com.lordaren.vikuikly.pages.extension.click
import app.intimacy.PromotionItemState
import app.intimacy.addIntimacyPromotionItem
import layout.CloseButtonConfig
import app.text.LanguageTranslator

class IntimacyPromotionDialog : BasePager() {

    /**
     * Rendered by the vfor in body(), one addIntimacyPromotionItem per entry; created() always
     * adds exactly three entries.
     */
    private val dataList by observableList<PromotionItemState>()
    var level = 0
    /**
     * Assigned only in created(); reading it earlier throws UninitializedPropertyAccessException,
     * as with any lateinit property.
     */
    lateinit var jsonObject: JSONObject
    var data: String = ""
    /**
     * Holds the raw hex text from medalInfo until the end of created(), then the alpha-prefixed
     * form that body() parses for the gradient.
     */
    private var color: String = ""
    private var icon: String = ""
    private var levelText: String = ""
    /**
     * Translated once when the page object is constructed, not in created().
     */
    private var rightsTip: String = LanguageTranslator.translate("获得以下权益，可立即抽取等级福利照")


    override fun created() {
        super.created()
        // A missing params object or missing key both fall back to an empty string before parsing.
        data = routerRequest?.params?.optString("data") ?: ""
        jsonObject = JSONObject(data)

        val medalInfo = jsonObject.optJSONObject("medalInfo")
        val rightInfo = jsonObject.optJSONObject("rightInfo")
        // These writes mutate the shared route parameters so that the button click can hand the
        // same object, now carrying type and level, to the next page.
        routerRequest?.params?.put("type", 1)

        // Falls back to 0 when medalInfo is absent.
        level = medalInfo?.optInt("level") ?: 0
        routerRequest?.params?.put("level", level)

        color = medalInfo?.optString("color").toString()
        icon = medalInfo?.optString("icon").toString()

        // The three entries differ only in which rightInfo keys supply desc and text; count is set
        // to 0, 1 and 2 in insertion order.
        dataList.add(PromotionItemState().apply {
            desc = rightInfo?.optString("coverDesc").toString()
            count = 0
            text = rightInfo?.optString("cover").toString()
        })

        dataList.add(PromotionItemState().apply {
            desc = rightInfo?.optString("drawNumDesc").toString()
            count = 1
            text = rightInfo?.optString("drawNumCover").toString()
        })

        dataList.add(PromotionItemState().apply {
            desc = rightInfo?.optString("luckDesc").toString()
            count = 2
            text = rightInfo?.optString("luckCover").toString()
        })

        // For level 3 this yields the translated prefix followed by ".3".
        levelText = LanguageTranslator.translate("恭喜晋升为LV") + "." + level
        // Prefix an opaque alpha channel for Color.parseString16ToLong
        color = "0xFF" + color
    }

    override fun body(): ViewBuilder {
        // Created on every body() call, so the scaled sizes are bound to this page instance.
        val designInfo = DesignInfo(this)
        val ctx = this
        return {
            // The root fills the page with a 20% black backdrop; justifyContentFlexEnd pushes the
            // dialog to the bottom edge.
            with(designInfo) {
                attr {
                    flexDirectionColumn()
                    justifyContentFlexEnd()
                    size(ctx.pageData.pageViewWidth, ctx.pageData.pageViewHeight)
                    backgroundColor(Color(0xFF000000, 0.2f))
                }
                // Outside receives the dialog height and a callback that closes the page.
                Outside(dialogHeight) {
                    ctx.closePage()
                }
                View {
                    attr {
                        flexDirectionColumn()
                        size(ctx.pageData.pageViewWidth, dialogHeight)
                    }
                    // Consume taps on the dialog body
                    event {
                        click {  }
                    }
                    // Background layer stretched to the dialog bounds with only the top corners
                    // rounded; the gradient runs from the medal colour at 20% opacity (25% down)
                    // to 40% white (75% down).
                    View {
                        attr {
                            absolutePositionAllZero()
                            flex(1f)
                            borderRadius(cornerRadius, cornerRadius, 0f, 0f)
                            backgroundColor(Color.WHITE)
                            backgroundLinearGradient(
                                Direction.TO_BOTTOM,
                                ColorStop(Color(Color.parseString16ToLong(ctx.color), 0.2f), 0.25f),
                                ColorStop(Color(0xFFFFFFFF, 0.4f) , 0.75f),
                            )
                        }
                    }
                    // Content layer declared after the background so it paints above it.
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
                            Image {
                                attr {
                                    src(ctx.icon)
                                    // The negative top offsets here and on the title and tip shift
                                    // them upward, so the icon rises over the dialog's upper edge.
                                    top(imageTop)
                                    size(imageSize, imageSize)

                                }
                            }
                            Text {
                                attr {
                                    fontWeight700()
                                    top(titleTop)
                                    fontSize(titleFontSize)
                                    color(Color(0xFF212121))
                                    height(titleHeight)
                                    text(ctx.levelText)
                                }
                            }
                            Text {
                                attr {
                                    fontWeight400()
                                    top(descTop)
                                    height(descHeight)
                                    fontSize(descFontSize)
                                    color(Color(0xFF212121,0.4f))
                                    text(ctx.rightsTip)
                                }
                            }
                            View {
                                attr {
                                    flexDirectionRow()
                                    justifyContentSpaceAround()
                                    top(rowTop)
                                    borderRadius(rowRadius)
                                    alignItemsCenter()
                                    // Row width is the page width less the scaled 112 margin; its
                                    // three items of scaled width 155 share the remaining space
                                    // through justifyContentSpaceAround.
                                    size(ctx.pageData.pageViewWidth - rowHorizontalMargin, rowHeight)
                                    backgroundColor(Color(0xFF000000, 0.03f))
                                }
                                // The lambda is passed to vfor rather than the list itself, so the
                                // row follows later changes to dataList.
                                vfor( { ctx.dataList }) {
                                    addIntimacyPromotionItem {
                                        attr {
                                            // it is the PromotionItemState of the current entry.
                                            state = it
                                            size(itemWidth, rowHeight)
                                        }
                                    }
                                }
                                // Absolutely positioned label overlaid at the row's left edge,
                                // nudged right by pillLeft.
                                View {
                                    attr {
                                        absolutePositionAllZero()
                                        overflow(true)
                                        allCenter()
                                        left(pillLeft)
                                        size(pillWidth, pillHeight)
                                        backgroundColor(Color(0xFFF1E5C6))
                                        // Half the height gives fully rounded ends; with the
                                        // design height of 30 the radius is 15.
                                        borderRadius(pillHeight / 2f)
                                    }
                                    Text {
                                        attr {
                                            fontWeight500()
                                            height(privilegeTextHeight)
                                            fontSize(privilegeFontSize)
                                            color(Color(0xFF4F0000))
                                            text(LanguageTranslator.translate("权益"))
                                        }
                                    }
                                }
                            }
                            Button {
                                attr {
                                    titleAttr {
                                        text(LanguageTranslator.translate("抽主题卡"))
                                        color(Color.WHITE)
                                        fontSize(buttonFontSize)
                                    }
                                    size(buttonWidth, buttonHeight)
                                    top(buttonTop)
                                    borderRadius(buttonRadius)
                                    backgroundColor(Color(0xFF212121))
                                }
                                event {
                                    // Order matters: the confirm page is opened with the route
                                    // parameters enriched in created() before this page closes
                                    // itself.
                                    click {
                                        KLog.i("IntimacyPromotionDialog", "抽主题卡点击" )
                                        reportModule2.reportClick("chat_page#levelup_popup#get_btn#click#113")
                                        routerModule2.openPage("IntimacyConfirmCardPage", ctx.routerRequest?.params)
                                        ctx.closePage()
                                    }
                                }
                            }
                        }
                    }
                    // Overlay layer declared last so the close icon sits above the content; the
                    // row direction with justifyContentFlexEnd pins it to the right.
                    View {
                        attr {
                            absolutePositionAllZero()
                            flexDirectionRow()
                            justifyContentFlexEnd()
                        }
                        View {
                            attr {
                                top(closeTop)
                                right(closeRight)
                            }
                            Image {
                                attr {
                                    src(ImageUri.commonAssets("ic_gray_close_40.png"))
                                    size(closeIconSize, closeIconSize)
                                }
                            }
                            // Close tap area built from CloseButtonConfig.createCloseIcon(); its
                            // callback closes the page.
                            click(CloseButtonConfig.createCloseIcon()) {
                                ctx.closePage()
                            }
                        }
                    }
                }
            }
        }
    }

    override fun pageDidAppear() {
        super.pageDidAppear()
        // Exposure event reported from pageDidAppear rather than created().
        reportModule2.reportExposure("chat_page#levelup_popup#null#exposure#113")
    }

    override fun bizTypes(): List<String>? {
        return null
    }

    // Scaled design sizes used by the dialog layout
    class DesignInfo(ctx: IntimacyPromotionDialog) {
        /**
         * Each size is delegated to ctx.scaleUtil().scaleLazy with its design value; the negative
         * values imageTop, titleTop and descTop are upward offsets, and pillHeight also drives the
         * pill's corner radius.
         */
        val dialogHeight by ctx.scaleUtil().scaleLazy(652f)
        val imageSize by ctx.scaleUtil().scaleLazy(220f)
        val imageTop by ctx.scaleUtil().scaleLazy(-80f)
        val cornerRadius by ctx.scaleUtil().scaleLazy(40f)
        val titleFontSize by ctx.scaleUtil().scaleLazy(36f)
        val titleTop by ctx.scaleUtil().scaleLazy(-40f)
        val titleHeight by ctx.scaleUtil().scaleLazy(40f)
        val descFontSize by ctx.scaleUtil().scaleLazy(26f)
        val descTop by ctx.scaleUtil().scaleLazy(-20f)
        val descHeight by ctx.scaleUtil().scaleLazy(30f)
        val rowHorizontalMargin by ctx.scaleUtil().scaleLazy(112f)
        val rowHeight by ctx.scaleUtil().scaleLazy(144f)
        val rowRadius by ctx.scaleUtil().scaleLazy(15f)
        val rowTop by ctx.scaleUtil().scaleLazy(40f)
        val itemWidth by ctx.scaleUtil().scaleLazy(155f)
        val pillLeft by ctx.scaleUtil().scaleLazy(2f)
        val pillWidth by ctx.scaleUtil().scaleLazy(57f)
        val pillHeight by ctx.scaleUtil().scaleLazy(30f)
        val privilegeTextHeight by ctx.scaleUtil().scaleLazy(25f)
        val privilegeFontSize by ctx.scaleUtil().scaleLazy(18f)
        val buttonWidth by ctx.scaleUtil().scaleLazy(376f)
        val buttonHeight by ctx.scaleUtil().scaleLazy(90f)
        val buttonRadius by ctx.scaleUtil().scaleLazy(45f)
        val buttonFontSize by ctx.scaleUtil().scaleLazy(36f)
        val buttonTop by ctx.scaleUtil().scaleLazy(90f)
        val closeTop by ctx.scaleUtil().scaleLazy(20f)
        val closeRight by ctx.scaleUtil().scaleLazy(20f)
        val closeIconSize by ctx.scaleUtil().scaleLazy(40f)
    }

    companion object

}
