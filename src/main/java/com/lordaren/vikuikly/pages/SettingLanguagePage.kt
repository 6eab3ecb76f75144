/*
 * Shows a settings page where the user picks one of five display languages from a list and applies
 * the choice through the bridge module. created() fills the observable language list and
 * preselects the label that matches LanguageTranslator.currentLanguage. body() builds a header row
 * with a back control and a confirm button, followed by a white card that renders one row per list
 * entry. Tapping a row only updates selectLanguage, which reactively moves the check icon. The
 * confirm button maps the selected label back to a LanguageType ordinal, calls setLanguage, and
 * closes the page. All sizes come from DesignInfo, scaled from a 750-wide design.
 */
package com.lordaren.vikuikly.pages

import app.text.LanguageTranslator
import com.tencent.kuikly.core.base.Color
import com.tencent.kuikly.core.base.ViewContainer
import com.tencent.kuikly.core.base.attr.ImageUri
import com.tencent.kuikly.core.directives.vfor
import com.tencent.kuikly.core.layout.FlexAlign
import com.tencent.kuikly.core.nvi.serialization.json.JSONObject
import com.tencent.kuikly.core.reactive.handler.observable
import com.tencent.kuikly.core.reactive.handler.observableList
import com.tencent.kuikly.core.views.Image
import com.tencent.kuikly.core.views.Text
import com.tencent.kuikly.core.views.View
import com.tencent.kuikly.core.views.compose.Button
import com.lordaren.vikuikly.base.bridgeModule2
import com.lordaren.vikuikly.common.LanguageType
import com.lordaren.vikuikly.common.ScaleSizeHelper
import layout.AttrSizeUtil

class SettingLanguagePage : BasePager() {
    /**
     * Reactive source for the vfor rows in the card; the five labels are appended in created().
     */
    private var languageList by observableList<String>()
    /**
     * Holds the selected display label, not the ordinal; it stays empty until created() assigns
     * it, so no row shows a check before that.
     */
    private var selectLanguage by observable("")
    // 以 750 为基准宽度，按页面宽度换算尺寸
    private val scaleUtil = lazy { ScaleSizeHelper.fromSizes(750f, pageData.pageViewWidth) }
    override fun body(): ViewContainer<*, *>.() -> Unit {
        // Built once per body() call; the builder closures below capture its scaled values.
        var designInfo = DesignInfo(this@SettingLanguagePage)
        return builder@{
            attr {
                flexDirectionColumn()
                AttrSizeUtil.applyTopSpacing(this, designInfo.topMargin)
                backgroundColor(Color(0xFFF4F4F4.toLong()))
            }
            View {
                attr {
                    flexDirectionRow()
                    marginTop(designInfo.rowTopMargin)
                    justifyContentSpaceAround()
                    alignItemsFlexEnd()
                }
                View {
                    event {
                        // Leaves the page without calling setLanguage, so any row tapped before
                        // this is discarded.
                        click { closePage() }
                    }
                    attr {
                        flex(1f)
                        height(designInfo.sectionHeight)
                        flexDirectionRow()
                        alignItemsCenter()
                    }
                    Image {
                        attr {
                            alignSelf(FlexAlign.CENTER)
                            size(designInfo.iconWidth, designInfo.iconHeight)
                            src(ImageUri.commonAssets("ic_arrow_left_40.png"))
                        }
                    }
                    Text {
                        attr {
                            marginLeft(designInfo.labelMarginLeft)
                            color(Color.BLACK)
                            fontSize(designInfo.labelFontSize)
                            with(LanguageTranslator) { applyText("语言") }
                        }
                    }
                }
                Button {
                    event {
                        click {
                            // Each branch must match a label string added in created() exactly.
                            // For example, "日本語" sends LanguageType.Japanese.ordinal. Any other
                            // value, including the initial empty string, falls through to English.
                            when (selectLanguage) {
                                "English" -> this@SettingLanguagePage.bridgeModule2.setLanguage(LanguageType.English.ordinal)
                                "ภาษาไทย" -> this@SettingLanguagePage.bridgeModule2.setLanguage(LanguageType.Tai.ordinal)
                                "日本語" -> this@SettingLanguagePage.bridgeModule2.setLanguage(LanguageType.Japanese.ordinal)
                                "简体中文" -> this@SettingLanguagePage.bridgeModule2.setLanguage(LanguageType.ChineseHans.ordinal)
                                "繁體中文" -> this@SettingLanguagePage.bridgeModule2.setLanguage(LanguageType.ChineseHant.ordinal)
                                else -> {
                                    this@SettingLanguagePage.bridgeModule2.setLanguage(LanguageType.English.ordinal)
                                }
                            }
                            // Runs after setLanguage in every branch, so the page closes only once
                            // the language call has been issued.
                            closePage()
                        }
                    }
                    attr {
                        titleAttr {
                            textAlignCenter()
                            fontWeight700()
                            fontSize(designInfo.buttonFontSize)
                            color(Color.WHITE)
                            with(LanguageTranslator) { applyText("确认") }
                        }
                        size(designInfo.buttonWidth, designInfo.buttonHeight)
                        borderRadius(designInfo.buttonRadius)
                        alignSelf(FlexAlign.CENTER)
                        backgroundColor(Color(0xFF33D0F7.toLong()))
                    }
                }
            }
            View {
                attr {
                    marginTop(designInfo.cardMarginTop)
                    borderRadius(designInfo.cardRadius)
                    backgroundColor(Color.Companion.WHITE)
                }
                // Renders one row per languageList entry; each row's click handler and check icon
                // capture that row's item.
                vfor({ languageList }) { item ->
                    View {
                        event {
                            // Changes only page state; nothing reaches the bridge until the
                            // confirm button is pressed.
                            click { selectLanguage = item }
                        }
                        attr {
                            flexDirectionRow()
                            height(designInfo.rowHeight)
                            justifyContentSpaceBetween()
                            padding(designInfo.rowPadding)
                            alignItemsCenter()
                        }
                        Text {
                            attr {
                                text(item)
                                fontSize(designInfo.valueFontSize)
                            }
                        }
                        Image {
                            attr {
                                // Reactive on selectLanguage, so at most one row shows the check,
                                // because the list labels are distinct.
                                visibility(selectLanguage == item)
                                size(designInfo.checkIconHeight, designInfo.checkIconWidth)
                                src(ImageUri.commonAssets("ic_select.png"))
                            }
                        }
                    }
                }
            }
        }
    }

    override fun bizTypes(): List<String>? {
        return null
    }

    override fun created() {
        super.created()
        languageList.add("English")
        languageList.add("ภาษาไทย")
        languageList.add("日本語")
        languageList.add("简体中文")
        languageList.add("繁體中文")
        // Inverse of the mapping in the confirm handler; an ordinal outside the five cases
        // preselects "English".
        val current = LanguageTranslator.currentLanguage
        selectLanguage =
            when (current) {
                LanguageType.English.ordinal -> "English"
                LanguageType.Tai.ordinal -> "ภาษาไทย"
                LanguageType.Japanese.ordinal -> "日本語"
                LanguageType.ChineseHans.ordinal -> "简体中文"
                LanguageType.ChineseHant.ordinal -> "繁體中文"
                else -> "English"
            }
    }

    /**
     * Only forwards to the base class; this page adds no handling of its own for pager events.
     */
    override fun onReceivePagerEvent(pagerEvent: String, eventData: JSONObject) {
        super.onReceivePagerEvent(pagerEvent, eventData)
    }

    override fun pageDidAppear() {
        super.pageDidAppear()
    }

    /**
     * Gives the nested DesignInfo class access to the private lazy scaler; the first call triggers
     * the width lookup.
     */
    private fun getScaleUtil(): ScaleSizeHelper {
        return scaleUtil.value
    }

    /**
     * Each property is a design-space size in 750-wide units, passed to scaleLazy on the page's
     * shared scaler. The delegate expressions run during construction, so creating this object
     * requires pageData to be readable.
     */
    class DesignInfo(page: SettingLanguagePage) {
        val topMargin by page.getScaleUtil().scaleLazy(40f)
        val rowTopMargin by page.getScaleUtil().scaleLazy(100f)
        val sectionHeight by page.getScaleUtil().scaleLazy(70f)
        val labelFontSize by page.getScaleUtil().scaleLazy(36f)
        val labelMarginLeft by page.getScaleUtil().scaleLazy(8f)
        val cardMarginTop by page.getScaleUtil().scaleLazy(60f)
        val cardRadius by page.getScaleUtil().scaleLazy(24f)

        val iconWidth by page.getScaleUtil().scaleLazy(40f)
        val iconHeight by page.getScaleUtil().scaleLazy(40f)

        val rowHeight by page.getScaleUtil().scaleLazy(100f)
        val rowPadding by page.getScaleUtil().scaleLazy(30f)
        val valueFontSize by page.getScaleUtil().scaleLazy(30f)

        /**
         * Both check-icon dimensions are 32, so the icon stays square whichever value is passed as
         * height or width in body().
         */
        val checkIconHeight by page.getScaleUtil().scaleLazy(32f)
        val checkIconWidth by page.getScaleUtil().scaleLazy(32f)
        /**
         * Button width, height, corner radius and title font size all come from the same 750-wide
         * design scale as the rest of the page.
         */
        val buttonWidth by page.getScaleUtil().scaleLazy(169f)
        val buttonHeight by page.getScaleUtil().scaleLazy(56f)
        val buttonRadius by page.getScaleUtil().scaleLazy(80f)
        val buttonFontSize by page.getScaleUtil().scaleLazy(30f)
    }

    companion object
}
