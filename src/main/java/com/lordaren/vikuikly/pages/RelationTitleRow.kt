/*
 * Lays out a header row with a label on the left and a character counter on the right, pushed to
 * opposite ends by justifyContentSpaceBetween.
 */
package com.lordaren.vikuikly.pages

import app.text.LanguageTranslator
import com.tencent.kuikly.core.base.Color
import com.tencent.kuikly.core.views.DivView
import com.tencent.kuikly.core.views.Text
import com.lordaren.vikuikly.pages.RelationEditDimens

class RelationTitleRow(
    private val dimens: RelationEditDimens,
    private val page: RelationEditPage
) {
    fun body(): DivView.() -> Unit {
        return {
            attr {
                flexDirectionRow()
                justifyContentSpaceBetween()
            }
            Text {
                attr {
                    with(LanguageTranslator) { applyText("羁绊") }
                    fontWeight400()
                    fontSize(this@RelationTitleRow.dimens.fontSize)
                    color(Color.BLACK)
                }
            }
            Text {
                attr {
                    // Shows page.relationTextCount against a fixed 300, for example "42/300"; this
                    // text only displays the count and enforces no limit.
                    text("${this@RelationTitleRow.page.relationTextCount}/300")
                    fontWeight400()
                    fontSize(this@RelationTitleRow.dimens.fontSize)
                    color(Color(0x331A1A1A.toLong()))
                }
            }
        }
    }
}
