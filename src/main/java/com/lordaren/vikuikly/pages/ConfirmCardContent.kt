/*
 * Builds the card's button row and a failure view with a retry button, all driven by one shared
 * IntimacyConfirmCardPage. Used as a DivView builder, it applies the page's row attributes and
 * adds a button set up by RequestButton. render draws the failure body. Its button resets the
 * page's flags and asks the view model to draw a new card. The callback then writes the new image,
 * title and subtitle to the page, or puts the page back into the error state.
 */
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
     * Sets the row attributes from the page using this card layout, then adds one button whose
     * look and click come from RequestButton.
     */
    override fun invoke(view: DivView) {
        view.attr(page.buttonRowTopAttr(cardLayout))
        view.Button(RequestButton(cardLayout, page))
    }

    /**
     * The whole card: image, text and the regenerate button (from ConfirmCardContent.2.kt).
     */
    fun DivView.render() {
            attr { with(CardFailureAttr(page)) { body() } }
            View {
                attr { with(CardFailureBodyAttr) { body() } }
                Image { with(CardFailureImage(cardLayout)) { body() } }
                Text { with(CardFailureText(cardLayout)) { body() } }

                View {
                    attr { with(CardRetryButtonFrame(cardLayout)) { body() } }
                    Button {
                        attr { with(CardRetryButtonAttr(cardLayout)) { body() } }
                        event {
                            click { _ ->
                                KLog.i("IntimacyConfirmCardPage", "重新生成点击")
                                // Turns loading on and clears the error, ready, animating and
                                // visible flags before the new request is sent.
                                page.showError = false
                                page.loading = true
                                page.ready = false
                                page.animating = false
                                page.visible = false
                                // Requests a fresh card for the same robot, type and level; the
                                // callback gets a success flag plus image, title and subtitle, and
                                // it is the only place the flags change after the click.
                                page.viewModel.leverUpConfirmCardDrawing(
                                    page.robotId, page.robotGender, page.robotTagEnName,
                                    page.type, page.level, false, ""
                                ) { success: Boolean, image: String?, title: String?, subtitle: String? ->
                                    // A null image on success is treated as empty
                                    if (success && !image.isNullOrEmpty()) {
                                        KLog.i(
                                            "IntimacyConfirmCardPage", "timer schedule change complete" +
                                                    " success = $success image = $image"
                                        )
                                        page.imageUrl = image!!
                                        page.title = title!!
                                        page.subtitle = subtitle!!
                                        // Selects the last item: with itemCount 5 the index
                                        // becomes 4, while itemCount 0 gives -1, which falls back
                                        // to index 0.
                                        val selected = page.itemCount - 1
                                        if (selected >= 0) {
                                            page.currentIndex = selected
                                        } else {
                                            page.currentIndex = 0
                                        }
                                    } else {
                                        // On failure, or on success with an empty image, loading
                                        // stops and showError is set again.
                                        page.loading = false
                                        page.showError = true
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
}
