/*
 * A Kuikly page that shows a confirm card once a drawing has been generated. created() copies the
 * router params into plain fields, subscribes to progress notifications and then asks the view
 * model to start the drawing. When progress reaches 100, loading is switched off and visible is
 * switched on. body() builds a root view from a CardLayout of scaled sizes and the page itself.
 * The observable fields feed the attribute lambdas, so the card's visibility and its fade-in
 * follow them.
 */
package com.lordaren.vikuikly.pages

import app.text.LanguageTranslator
import com.tencent.kuikly.core.base.Animation
import com.tencent.kuikly.core.base.Border
import com.tencent.kuikly.core.base.BorderStyle
import com.tencent.kuikly.core.base.Color
import com.tencent.kuikly.core.base.attr.ImageUri
import com.tencent.kuikly.core.views.DivAttr
import com.tencent.kuikly.core.views.DivView
import com.tencent.kuikly.core.views.Image
import com.tencent.kuikly.core.views.View
import com.tencent.kuikly.core.views.compose.ButtonAttr
import com.tencent.kuikly.core.views.compose.ButtonEvent
import com.tencent.kuikly.core.views.compose.Button
import com.lordaren.vikuikly.base.bridgeModule2
import com.lordaren.vikuikly.pages.extension.click
import layout.CloseButtonConfig
import com.tencent.kuikly.core.annotations.Page
import com.tencent.kuikly.core.base.ViewBuilder
import com.tencent.kuikly.core.reactive.handler.observable
import com.lordaren.vikuikly.base.notifyModule
import com.lordaren.vikuikly.common.ScaleSizeHelper
import com.lordaren.vikuikly.pages.vm.IntimacyConfirmCardViewModel

@Page("IntimacyConfirmCardPage")
class IntimacyConfirmCardPage : BasePager() {
    internal val viewModel = IntimacyConfirmCardViewModel(this)
    /**
     * These request fields are written only in created(); when the router request has no params
     * they keep "" or 0.
     */
    internal var robotId = ""
    internal var robotGender = 0
    internal var robotTagEnName = ""
    internal var robotImageUrl = ""
    internal var level = 0
    internal var type = 0
    /**
     * Declared observable so the attribute lambdas that read them pick up new values.
     */
    internal var imageUrl by observable("")
    internal var title by observable("")
    internal var subtitle by observable("")
    /** How many cards a draw offers: the first draw leaves one less to change to. */
    internal val itemCount = 3
    /**
     * Starts equal to itemCount, so 3 with the value above.
     */
    internal var currentIndex by observable(itemCount)
    internal var progress by observable(0)
    /**
     * Stays true until a progress notification reports 100 or more.
     */
    internal var loading by observable(true)
    internal var ready by observable(false)
    internal var animating by observable(false)
    internal var visible by observable(false)
    /**
     * Hides the card even when visible is true, because cardVisibility needs both.
     */
    internal var showError by observable(false)
    /**
     * Becomes true in cardRoot's animationCompletion handler, and cardVisibilityAttr fades the
     * card in on it.
     */
    private var isCardShown by observable(false)
    /**
     * For example, visible = true and showError = true gives false, so the card stays hidden.
     */
    private val cardVisibility get() = visible && !showError

    override fun created() {
        super.created()
        // The openers (the promotion dialog, the intimacy center's card and draw buttons) put these in the router's params.
        val params = routerRequest?.params
        // The elvis defaults cover a null params object, not a single missing key.
        robotId = params?.optString("robotId") ?: ""
        robotGender = params?.optInt("robotGender") ?: 0
        robotTagEnName = params?.optString("robotTagEnName") ?: ""
        robotImageUrl = params?.optString("robotImageUrl") ?: ""
        level = params?.optInt("level") ?: 0
        type = params?.optInt("type") ?: 0
        // The view model posts each poll's progress; the drawing is done at 100.
        notifyModule.addNotify("IntimacyProgressPercenctageNotify") { data ->
            progress = data?.optInt("progress") ?: 0
            if (progress >= 100) {
                loading = false
                visible = true
            }
        }
        // The listener is registered before this call, so progress posted for this drawing reaches
        // it. RegenerateCallback is given the page.
        viewModel.leverUpConfirmCardDrawing(robotId, robotGender, robotTagEnName, type, level, false, "", RegenerateCallback(this))
    }

    override fun body(): ViewBuilder {
        // One CardLayout per body() call, shared by everything built under the root.
        val layout = CardLayout(this)
        // Kept so the builder lambda can hand the page on, since this means something else inside
        // it.
        val ctx = this
        return {
            View(ConfirmCardRoot(layout, ctx))
        }
    }

    /**
     * Null, so the page declares no biz types.
     */
    override fun bizTypes(): List<String>? = null

    /**
     * Used both by the back button in topBar and after a successful set-background.
     */
    internal fun closeCard() = closePage()

    /**
     * The card is an outer block plus a column spread space-between. The column holds the content
     * and a bottom row with the record row and a share button.
     */
    private fun cardContent(layout: CardLayout): DivView.() -> Unit = {
        val page = this@IntimacyConfirmCardPage
        attr(cardVisibilityAttr())
        View(OuterBlock(layout, page))
        View {
            attr(buttonRowAttr())
            View(ConfirmCardContent(layout, page))
            View {
                attr(CardButtonRowAttr(layout))
                View(MyRecordRow(layout, page))
                Button {
                    attr(ShareButtonAttr(layout))
                    event(ShareButtonEvent(page))
                }
            }
        }
    }

    /** The page's sizes, from a 750-wide design. */
    class CardLayout(page: IntimacyConfirmCardPage) {
        /**
         * Each value below is a size on the 750-wide design, mapped by scaleUtil to pageViewWidth.
         * contentWidth and cardWidth share 600, and contentHeight and cardHeight share 900.
         */
        private val scaleUtil = ScaleSizeHelper.fromSizes(750f, page.pageData.pageViewWidth)
        val topOffset by scaleUtil.scaleLazy(20f)
        val rowHeight by scaleUtil.scaleLazy(64f)
        val sideMargin by scaleUtil.scaleLazy(32f)
        val dotSize by scaleUtil.scaleLazy(64f)
        val iconSize by scaleUtil.scaleLazy(32f)
        val buttonPadding by scaleUtil.scaleLazy(24f)
        val titleFontSize by scaleUtil.scaleLazy(28f)
        val titleHeight by scaleUtil.scaleLazy(40f)
        val fontSize by scaleUtil.scaleLazy(28f)
        val textHeight by scaleUtil.scaleLazy(40f)
        val height by scaleUtil.scaleLazy(64f)
        val horizontalPadding by scaleUtil.scaleLazy(24f)
        val horizontalInset by scaleUtil.scaleLazy(40f)
        val horizontalOffset by scaleUtil.scaleLazy(40f)
        val bottomMargin by scaleUtil.scaleLazy(80f)
        val buttonWidth by scaleUtil.scaleLazy(320f)
        val buttonHeight by scaleUtil.scaleLazy(88f)
        val cornerRadius by scaleUtil.scaleLazy(44f)
        val thumbSize by scaleUtil.scaleLazy(12f)
        val imageWidth by scaleUtil.scaleLazy(120f)
        val imageHeight by scaleUtil.scaleLazy(48f)
        val contentWidth by scaleUtil.scaleLazy(600f)
        val contentHeight by scaleUtil.scaleLazy(900f)
        val cardWidth by scaleUtil.scaleLazy(600f)
        val cardHeight by scaleUtil.scaleLazy(900f)
        val textBoxWidth by scaleUtil.scaleLazy(600f)
        val textBoxHeight by scaleUtil.scaleLazy(120f)
        val headerTop by scaleUtil.scaleLazy(40f)
        val headerHeight by scaleUtil.scaleLazy(80f)
        val failedImageTop by scaleUtil.scaleLazy(300f)
        val failedImageSize by scaleUtil.scaleLazy(160f)
        val failedTextTop by scaleUtil.scaleLazy(20f)
        val failedTextFontSize by scaleUtil.scaleLazy(28f)
        val failedTextHeight by scaleUtil.scaleLazy(40f)
        val retryButtonTop by scaleUtil.scaleLazy(40f)
        val retryButtonWidth by scaleUtil.scaleLazy(240f)
        val retryButtonHeight by scaleUtil.scaleLazy(72f)
        val retryFontSize by scaleUtil.scaleLazy(28f)
    }

    /**
     * Fills the page with the card content. When an animation on this root completes, isCardShown
     * is set and the content starts its fade.
     */
    internal fun cardRoot(layout: CardLayout): DivView.() -> Unit = {
        attr(CardFillAttr)
        View(cardContent(layout))
        event {
            // Setting isCardShown here triggers the opacity animation keyed on it in
            // cardVisibilityAttr.
            animationCompletion { isCardShown = true }
        }
    }

    /**
     * A full-page column whose first row sits below the status bar and holds a circular back
     * button.
     */
    internal fun topBar(layout: CardLayout): DivView.() -> Unit = {
        attr {
            absolutePositionAllZero()
            flexDirectionColumn()
            flex(1f)
        }
        View {
            attr {
                // Adding statusBarHeight keeps the row clear of the status bar.
                top(layout.topOffset + pageData.statusBarHeight)
                flexDirectionRow()
                justifyContentFlexStart()
                height(layout.rowHeight)
            }
            View {
                attr {
                    left(layout.sideMargin)
                    size(layout.dotSize, layout.dotSize)
                    border(
                        Border(
                            1f,
                            BorderStyle.SOLID,
                            Color(0xffffffffL, 0.3f),
                        ),
                    )
                    // Half of dotSize on each side of a square makes the button a circle.
                    borderRadius(layout.dotSize / 2f)
                    flexDirectionColumn()
                    justifyContentCenter()
                    alignItemsCenter()
                }
                // Tapping anywhere on the circle closes the page.
                click(CloseButtonConfig.createCloseIcon()) { closeCard() }
                Image {
                    attr {
                        src(ImageUri.commonAssets("ic_arrow_left_back_white.png"))
                        size(layout.iconSize, layout.iconSize)
                    }
                }
            }
        }
    }

    /**
     * visibility follows cardVisibility. Opacity goes from 0 to 1 once isCardShown is true,
     * animated linearly over 0.5 s after a 0.15 s delay because the animation is keyed on
     * isCardShown.
     */
    private fun cardVisibilityAttr(): DivAttr.() -> Unit = {
        absolutePositionAllZero()
        flexDirectionColumn()
        flex(1f)
        visibility(cardVisibility)
        if (isCardShown) {
            opacity(1f)
        } else {
            opacity(0f)
        }
        animate(
            Animation.linear(0.5f).delay(0.15f),
            isCardShown
        )
    }

    private fun buttonRowAttr(): DivAttr.() -> Unit = {
        flexDirectionColumn()
        justifyContentSpaceBetween()
        flex(1f)
    }

    /**
     * Uses the same top and height as topBar's row, but packs items to the right.
     */
    internal fun buttonRowTopAttr(layout: CardLayout): DivAttr.() -> Unit = {
        top(layout.topOffset + pageData.statusBarHeight)
        flexDirectionRow()
        justifyContentFlexEnd()
        height(layout.rowHeight)
    }

    /**
     * A pill button: the radius is half of rowHeight, and the height equals rowHeight.
     */
    internal fun backgroundButtonAttr(layout: CardLayout): ButtonAttr.() -> Unit = {
        right(layout.sideMargin)
        flexWrapNoWrap()
        paddingLeft(layout.buttonPadding)
        paddingRight(layout.buttonPadding)
        border(
            Border(
                1f,
                BorderStyle.SOLID,
                Color(0xffffffffL, 0.3f),
            ),
        )
        titleAttr {
            text(LanguageTranslator.translate("设为背景"))
            color(Color.WHITE)
            fontSize(layout.titleFontSize)
            fontWeight500()
        }
        borderRadius(layout.rowHeight / 2f)
        height(layout.rowHeight)
    }

    /**
     * Builds the result handler for setting the background. Success shows a toast and closes the
     * page; failure only shows a toast, so the user stays on the card.
     */
    internal fun onBackgroundSet(event: ButtonEvent): (Boolean) -> Unit = { success ->
        if (success) {
            event.bridgeModule2.showToast(LanguageTranslator.translate("设置成功"))
            closeCard()
        } else {
            event.bridgeModule2.showToast(LanguageTranslator.translate("设置失败"))
        }
    }
}
