/*
 * Fills a DivView with a left-padded column of two text lines about today's chat mission, both
 * read from page.missionTodayOf.
 */
package com.lordaren.vikuikly.pages

import app.text.LanguageTranslator
import com.tencent.kuikly.core.views.DivView
import com.tencent.kuikly.core.views.Text
import com.lordaren.vikuikly.utils.format

internal class MissionInfoColumn(
    private val page: IntimacyCenterPage,
) : (DivView) -> Unit {
    override fun invoke(view: DivView) {
        view.attr {
            flexDirectionColumn()
            paddingLeft(page.scaleValueOf(30f))
        }
        view.Text {
            attr {
                // The two %s slots are filled with missionId then state, in that order; a null
                // missionTodayOf passes null for both.
                text(LanguageTranslator.translate("每日聊天(%s/%s)").format(page.missionTodayOf?.missionId, page.missionTodayOf?.state))
                color(0xFF212121)
                fontWeight500()
                fontSize(page.scaleValueOf(28f))
            }
        }
        view.Text {
            attr {
                marginTop(page.scaleValueOf(8f))
                // The single %s slot reuses state as the daily cap value.
                text(LanguageTranslator.translate("每轮聊天+1亲密度，单日上限+%s").format(page.missionTodayOf?.state))
                color(0x80212121)
                fontSize(page.scaleValueOf(24f))
            }
        }
    }
}
