package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.DivView
import com.tencent.kuikly.core.log.KLog
import com.tencent.kuikly.core.views.Image
import com.tencent.kuikly.core.views.Text
import com.tencent.kuikly.core.views.View
import com.tencent.kuikly.core.views.compose.Button
import com.lordaren.vikuikly.pages.IntimacyConfirmCardPage.CardLayout

internal class ConfirmCardContent(
    private val cardLayout: CardLayout,
    private val page: IntimacyConfirmCardPage
) : (DivView) -> Unit {

    /**
     * The card's attributes are applied first, then the request button is added as its child.
     */
    override fun invoke(view: DivView) {
        view.attr(ConfirmCardAttr(cardLayout, page))
        view.Button(RequestButton(cardLayout, page))
    }

    /**
     * The whole card: image, text and the regenerate button (from ConfirmCardContent.2.kt).
     */
    private fun DivView.render() {
            attr { cardAttr(page) }
            View {
                attr { bodyAttr() }
                Image {
                    attr { cardImage(cardLayout) }
                }
                Text {
                    attr { cardText(cardLayout) }
                }

                View {
                    attr { cardButtonAttr(cardLayout) }
                    Button {
                        attr { buttonAttr(cardLayout) }
                        event {
                            click { _ ->
                                KLog.i("IntimacyConfirmCardPage", "重新生成点击")
                                // Reset every state flag before rescheduling. Loading shows
                                // progress, and the button is disabled so no second request starts
                                // while one is pending.
                                page.failed = false
                                page.loading = true
                                page.done = false
                                page.paused = false
                                page.enabled = false
                                // The page is updated only in the callback below, once the
                                // schedule change reports back.
                                page.scheduler.changeSchedule(
                                    page.startTime, page.endTime, page.duration,
                                    page.step, page.totalCount, false, ""
                                ) { success: Boolean, image: String?, title: String?, subtitle: String? ->
                                    // A null image on success is not treated as empty
                                    if (success && image?.isEmpty() != true) {
                                        KLog.i(
                                            "IntimacyConfirmCardPage", "timer schedule change complete" +
                                                    " success = $success image = $image"
                                        )
                                        page.image = image!!
                                        page.title = title!!
                                        page.subtitle = subtitle!!
                                        // Selects the last item. With itemCount 0 this gives -1,
                                        // so it falls back to 0. For example, itemCount 4 selects
                                        // index 3.
                                        val selected = page.itemCount - 1
                                        if (selected >= 0) {
                                            page.selectedIndex = selected
                                        } else {
                                            page.selectedIndex = 0
                                        }
                                    } else {
                                        // A failure or an empty image ends loading and shows the
                                        // failed state.
                                        page.loading = false
                                        page.failed = true
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
}
