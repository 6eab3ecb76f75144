/*
 * Builds the intimacy card section in a DivView: a pager list, the rank card item, an unlock
 * condition while the card is locked, and, when current rank card data exists, an intimacy row
 * with level info and a progress bar. Children read shared page state through ctx, chiefly
 * curIntimacyRankCardDataOf, and scale every size with ctx.scaleValueOf.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.base.Color
import com.tencent.kuikly.core.directives.vif
import com.tencent.kuikly.core.views.DivView
import com.tencent.kuikly.core.views.PageList
import com.tencent.kuikly.core.views.Text
import com.tencent.kuikly.core.views.View

internal class IntimacyCardPagerSection(
    private val ctx: IntimacyCenterPage
) : Function1<DivView, Unit> {
    override fun invoke(receiver: DivView) {
        with(receiver) {
            attr(CardTipFlexAttr)
            PageList(PageListConfigurator(ctx))
            View(RankCardItemConfigurator(ctx))
            vif(IsRankCardLockedProvider(ctx), UnlockCondition(ctx))
            vif({
                ctx.curIntimacyRankCardDataOf != null
            }) {
                View {
                    attr(IntimacyRowAttr(ctx))
                    View(IntimacyRow(ctx))
                    vif(IsNotMaxLevelCheck(ctx), LevelCondition(ctx))
                    vif(MaxLevelCheck(ctx)) {
                        Text(MaxLevelText(ctx))
                    }
                    // The track is 424 by 10 scaled units in low-alpha black (0x0D), pinned to the
                    // row's bottom edge, and forms the unfilled part of the bar behind the fill.
                    View {
                        attr {
                            positionAbsolute()
                            left(0f)
                            right(0f)
                            bottom(0f)
                            borderRadius(ctx.scaleValueOf(6f))
                            size(ctx.scaleValueOf(424f), ctx.scaleValueOf(10f))
                            backgroundColor(Color(0x0D000000L))
                        }
                    }
                    // With curIntimacy 30 and medal level 60 the fill is 30 / 60 * 424 = 212 units
                    // before scaling; a missing level divides by 1, and missing intimacy gives
                    // width 0.
                    View {
                        attr {
                            positionAbsolute()
                            left(0f)
                            bottom(0f)
                            borderRadius(ctx.scaleValueOf(6f))
                            // Fill width is the current intimacy relative to the medal level.
                            size(
                                ctx.scaleValueOf(
                                    (ctx.curIntimacyRankCardDataOf?.curIntimacy?.toFloat() ?: 0f) / (ctx.curIntimacyRankCardDataOf?.medalInfo?.level ?: 1) * 424f
                                ), ctx.scaleValueOf(10f)
                            )
                            backgroundColor(ctx.curIntimacyRankCardDataOf?.progressColor ?: Color.WHITE)
                        }
                    }
                }
            }
        }
    }
}
