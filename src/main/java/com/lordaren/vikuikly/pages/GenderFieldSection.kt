/*
 * Builds the gender card's body: card styling, the nickname row, a divider, then a row with a
 * label, the current gender value and an arrow image. The value text and the arrow both open the
 * gender picker by setting page.showGenderModal to true and logging the tap. The value shown is
 * read from page.viewModel.choseGender, so the page must own both that flag and the view model.
 */
package com.lordaren.vikuikly.pages

import app.text.LanguageTranslator
import com.tencent.kuikly.core.base.Color
import com.tencent.kuikly.core.base.attr.ImageUri
import com.tencent.kuikly.core.log.KLog
import com.tencent.kuikly.core.views.DivView
import com.tencent.kuikly.core.views.Image
import com.tencent.kuikly.core.views.Text
import com.tencent.kuikly.core.views.View
import com.lordaren.vikuikly.pages.RelationEditDimens
import layout.AttrSizeUtil

internal class GenderFieldSection(
    private val dimens: RelationEditDimens,
    private val page: RelationEditPage
) {
    /**
     * Returns a builder lambda that the caller applies to its own DivView; inside it the receiver
     * is that DivView, so section fields need the this@GenderFieldSection qualifier.
     */
    fun body(): DivView.() -> Unit {
        return {
            attr(RelationEditCardAttr(this@GenderFieldSection.dimens))
            View(RelationEditNicknameRow(this@GenderFieldSection.dimens, this@GenderFieldSection.page))
            View(RelationEditDivider(this@GenderFieldSection.dimens))
            View {
                attr(RelationEditRowAttr)
                Text {
                    attr {
                        with(LanguageTranslator) { applyText("性别") }
                        fontWeight400()
                        fontSize(this@GenderFieldSection.dimens.fontSize)
                        color(Color.BLACK)
                    }
                }
                Text {
                    event {
                        click {
                            // Only sets the flag; showing the modal is left to whatever reads
                            // showGenderModal on the page.
                            this@GenderFieldSection.page.showGenderModal = true
                            KLog.i("RelationEditPage", "call Input showGenderModal ")
                        }
                    }
                    attr {
                        // flex(1f) makes the value take the width left between label and arrow,
                        // and textAlignRight keeps the text against the arrow.
                        flex(1f)
                        AttrSizeUtil.applyWidth(this, this@GenderFieldSection.dimens.labelWidth)
                        // gender code: 1 and 2 are the two choices, anything else means not chosen yet
                        when (this@GenderFieldSection.page.viewModel.choseGender) {
                            1 -> {
                                with(LanguageTranslator) { applyText("男") }
                                color(Color.BLACK)
                            }
                            2 -> {
                                with(LanguageTranslator) { applyText("女") }
                                color(Color.BLACK)
                            }
                            else -> {
                                // Any other code, such as 0, lands here and shows a placeholder
                                // prompt in a non-black color.
                                with(LanguageTranslator) { applyText("请选择") }
                                color(Color(0x33221221.toLong()))
                            }
                        }
                        textAlignRight()
                        fontSize(this@GenderFieldSection.dimens.valueFontSize)
                    }
                }
                // The arrow repeats the value text's click handler, so either target opens the
                // picker.
                Image {
                    event {
                        click {
                            this@GenderFieldSection.page.showGenderModal = true
                            KLog.i("RelationEditPage", "call Input showGenderModal ")
                        }
                    }
                    attr {
                        size(this@GenderFieldSection.dimens.arrowSize, this@GenderFieldSection.dimens.arrowSize)
                        src(ImageUri.commonAssets("ic_arrow_right_30.png"))
                    }
                }
            }
        }
    }
}
