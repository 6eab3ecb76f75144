/*
 * Configures a SliderView sized from the page width and card layout, drawing a white pill-shaped
 * progress bar over a translucent white track and setting its progress from the page.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.base.Color
import com.tencent.kuikly.core.views.SliderView
import com.tencent.kuikly.core.views.View
import com.lordaren.vikuikly.pages.IntimacyConfirmCardPage.CardLayout

internal class SliderBuilder(
    private val page: IntimacyConfirmCardPage,
    private val layout: CardLayout,
) : (SliderView) -> Unit {
    override fun invoke(slider: SliderView) {
        slider.renderSlider()
    }

    private fun SliderView.renderSlider() {
        attr {
            // The width leaves horizontalInset on both sides, so a page width of 375 with an inset
            // of 20 gives 335.
            val sliderWidth =
                    (page.pageData.pageViewWidth - layout.horizontalInset * 2)
            width(sliderWidth)
            height(layout.thumbSize)
            // The thumb is transparent, so only the progress and track views are visible.
            thumbColor(Color.TRANSPARENT)
            progressViewCreator {
                View {
                    attr {
                        height(layout.thumbSize)
                        backgroundColor(Color(0xFFFFFFFF))
                        borderRadius(layout.thumbSize / 2)
                    }
                }
            }
            trackViewCreator {
                View {
                    attr {
                        height(layout.thumbSize)
                        backgroundColor(Color(0xFFFFFFFF, 0.2f))
                        borderRadius(layout.thumbSize / 2)
                    }
                }
            }
            // page.progress is treated as a percentage, so 50 becomes 0.5.
            currentProgress(page.progress / 100f)
        }
    }
}
