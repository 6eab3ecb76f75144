/*
 * Builds a tappable explore card for one robot profile from the fields of attr.layout, with every
 * size taken from an ExploreRobotCardDims object. body() creates that dims object, and its
 * constructor reads the lazy scaleUtil, which converts the 670-unit design sizes using
 * pagerData.pageViewWidth. The card lays out top to bottom: the avatar with a gender icon, the
 * headline and tag row placed absolutely beside the avatar, the creator line, the subtitle, a
 * divider, and the opening-line row. Any tap on the card runs event.handler.
 */
package com.lordaren.vikuikly.widget

import app.event.CardLayoutAttr
import app.event.ClickEvent
import com.tencent.kuikly.core.base.Color
import com.tencent.kuikly.core.base.ComposeView
import com.tencent.kuikly.core.base.ViewBuilder
import com.tencent.kuikly.core.views.Image
import com.tencent.kuikly.core.views.Text
import com.tencent.kuikly.core.views.View
import com.lordaren.vikuikly.common.ScaleSizeHelper
import app.text.LanguageTranslator

/**
 * The card reads its data through CardLayoutAttr.layout and reports taps through
 * ClickEvent.handler. Null text fields are shown as empty strings rather than skipped.
 */
class ExploreRobotCardView : ComposeView<CardLayoutAttr, ClickEvent>() {

    companion object

    /**
     * Lazy, so pagerData.pageViewWidth is read on first use and then kept for this view.
     * ExploreRobotCardDims reads this in its constructor, so the page width must be available by
     * the time body() runs.
     */
    private val scaleUtil: ScaleSizeHelper by lazy {
        ScaleSizeHelper.fromSizes(670F, pagerData.pageViewWidth)
    }

    /**
     * These two factories supply the attr and event objects that body() reads through
     * this@ExploreRobotCardView.
     */
    override fun createAttr(): CardLayoutAttr = CardLayoutAttr()
    override fun createEvent(): ClickEvent = ClickEvent()

    override fun body(): ViewBuilder {
        // One dims object is built for each body() call. Constructing it calls scaleLazy for every
        // design size at once, but each value is only read later, through the getters inside the
        // attr blocks.
        val dims = ExploreRobotCardDims(this)
        return {
            View {
                event {
                    click {
                        // The handler is nullable, so a card with no handler set accepts the tap
                        // and does nothing.
                        this@ExploreRobotCardView.event.handler?.invoke()
                    }
                }
                attr {
                    flexDirectionColumn()
                    margin(top = 0f, bottom = 0f)
                    // Order matters: margin(top = 0f, bottom = 0f) also resets the top margin, so marginTop
                    // must come after it or the card loses its top gap.
                    marginTop(dims.getCardMarginTop())
                    borderRadius(dims.getCardRadius())
                    padding(dims.getCardPadding())
                    backgroundColor(Color.WHITE)
                }
                // This box has the avatar size, so the gender icon's bottom = 0, right = 0
                // position pins it to the avatar's lower right corner, not to the card's.
                View {
                    attr {
                        size(dims.getAvatarSize(), dims.getAvatarSize())
                    }
                    Image {
                        attr {
                            borderRadius(dims.getAvatarRadius())
                            size(dims.getAvatarSize(), dims.getAvatarSize())
                            src(this@ExploreRobotCardView.attr.layout.avatarUrl ?: "")
                        }
                    }
                    Image {
                        attr {
                            absolutePosition(bottom = 0f, right = 0f)
                            borderRadius(dims.getIconRadius())
                            size(dims.getIconWidth(), dims.getIconHeight())
                            // The icon depends on gender: 2 and 1 each pick their own image. Any
                            // other value sets no src, which leaves an empty icon box over the
                            // avatar.
                            if (this@ExploreRobotCardView.attr.layout.gender.toInt() == 2) {
                                src("https://cdn.example/timage/2117/282a3844ff3ec7f365be4ac01d53ff6b.png")
                            } else if (this@ExploreRobotCardView.attr.layout.gender.toInt() == 1) {
                                src("https://cdn.example/timage/2117/49f1e853bd6cd28d6f42e41ee1083472.png")
                            }
                        }
                    }
                }

                Text {
                    attr {
                        text(this@ExploreRobotCardView.attr.layout.headline ?: "")
                        overflow(false)
                        // Left 182 design units clears the 30-unit card padding plus the 128-unit
                        // avatar, with 24 units to spare. Right is set to the card padding so the
                        // single line stops at the padded edge.
                        absolutePosition(top = dims.getNameTop(), left = dims.getNameLeft(), right = dims.getCardPadding())
                        lines(1)
                        fontSize(dims.getHeadlineFontSize())
                        color(Color.BLACK)
                    }
                }

                View {
                    attr {
                        flexDirectionRow()
                        // The tag row shares the headline's 182-unit left offset and sits at top
                        // 110, below the 32-unit headline that starts at 54. With its absolute
                        // position, it takes no space in the card's column flow.
                        absolutePosition(dims.getTagsTop(), dims.getTagsLeft())
                    }
                    // If tags is null, the loop runs over an empty list, so only the chat-count
                    // pill is drawn.
                    for (tag in this@ExploreRobotCardView.attr.layout.tags ?: emptyList()) {
                        View {
                            attr {
                                // Horizontal and vertical padding are set in two calls, left/right
                                // and then top/bottom, so each call sets its own sides.
                                padding(left = dims.getTagPaddingHorizontal(), right = dims.getTagPaddingHorizontal())
                                padding(top = dims.getTagPaddingVertical(), bottom = dims.getTagPaddingVertical())
                                marginRight(dims.getTagMarginRight())
                                height(dims.getTagHeight())
                                backgroundColor(Color(0xFFF4F4F4L))
                                borderRadius(dims.getTagRadius())
                            }
                            Text {
                                attr {
                                    fontSize(dims.getTagFontSize())
                                    lines(1)
                                    textAlignCenter()
                                    text(tag)
                                }
                            }
                        }
                    }

                    // This chat-count pill comes after every tag pill and has no right margin,
                    // because it ends the row.
                    View {
                        attr {
                            padding(left = dims.getTagPaddingHorizontal(), right = dims.getTagPaddingHorizontal())
                            padding(top = dims.getTagPaddingVertical(), bottom = dims.getTagPaddingVertical())
                            height(dims.getTagHeight())
                            backgroundColor(Color(0xFFF4F4F4L))
                            borderRadius(dims.getTagRadius())
                        }
                        Text {
                            attr {
                                fontSize(dims.getTagFontSize())
                                textAlignCenter()
                                lines(1)
                                // For example, a chatCount of 12 shows "12" followed right away by
                                // the translated label, with no space between them.
                                text(this@ExploreRobotCardView.attr.layout.chatCount.toString() + LanguageTranslator.translate("人聊过"))
                            }
                        }
                    }
                }

                Text {
                    attr {
                        lines(1)
                        lineHeight(dims.getTitleLineHeight())
                        fontSize(dims.getTitleFontSize())
                        // Here marginTop pushes the creator line down from the avatar block. The
                        // headline and tags above it are absolutely placed, so they take no room
                        // in this column.
                        marginTop(dims.getTitleMarginTop())
                        fontWeight500()
                        color(Color(0xB2212121L))
                        // A null creator still shows the translated label and " @", just with no
                        // name after them.
                        text(LanguageTranslator.translate("创造者") + " @" + (this@ExploreRobotCardView.attr.layout.creator?.name ?: ""))
                    }
                }

                Text {
                    attr {
                        fontSize(dims.getContentFontSize())
                        // The text is capped at two lines, and contentLineHeight sets the spacing
                        // between them.
                        lines(2)
                        text(this@ExploreRobotCardView.attr.layout.headline ?: "")
                        lineHeight(dims.getContentLineHeight())
                        color(Color(0x66212121L))
                        fontWeight500()
                        text(this@ExploreRobotCardView.attr.layout.subtitle ?: "")
                    }
                }

                View {
                    attr {
                        height(1f)
                        backgroundColor(Color(0x0D000000L))
                        // The divider is one unit tall and drawn with a faint color, inset 20
                        // design units on each side within the padded card.
                        margin(left = dims.getDividerMargin(), right = dims.getDividerMargin())
                    }
                }

                View {
                    event {
                    }
                    attr {
                        overflow(true)
                        flexDirectionRow()
                        alignItemsCenter()
                    }
                    // The badge box holds just its label, and the label's margins act as the
                    // badge's inner padding: 8 design units on the sides, 12 above and below.
                    View {
                        attr {
                            backgroundColor(Color(0x2633D0F7L))
                            borderRadius(dims.getBadgeRadius())
                            allCenter()
                        }
                        Text {
                            attr {
                                fontSize(dims.getNameFontSize())
                                margin(left = dims.getBadgeGap(), right = dims.getBadgeGap())
                                margin(top = dims.getBadgeSpacing(), bottom = dims.getBadgeSpacing())
                                color(Color(0xFF212121L))
                                fontWeight500()
                                with(LanguageTranslator) { applyText("开场白") }
                            }
                        }
                    }
                    Text {
                        attr {
                            // flex(1f) gives the nickname the row width left after the badge and
                            // its 16-unit left margin. lines(1) keeps long names on one line.
                            flex(1f)
                            fontSize(dims.getNameFontSize())
                            marginLeft(dims.getNameMarginLeft())
                            color(Color(0xFF212121L))
                            fontWeight500()
                            lines(1)
                            text(this@ExploreRobotCardView.attr.layout.nickname ?: "")
                        }
                    }
                }
            }
        }
    }

    // Design sizes, scaled from a layout 670 units wide
    class ExploreRobotCardDims(view: ExploreRobotCardView) {
        /**
         * Each value is a design size in units of the 670-wide layout, passed to scaleLazy. The
         * getters below read .value and convert it with toFloat(), so the scaled number is only
         * computed when it is first used.
         */
        private val cardWidth = view.scaleUtil.scaleLazy(670f)
        private val cardHeight = view.scaleUtil.scaleLazy(415f)
        private val cardPadding = view.scaleUtil.scaleLazy(30f)
        private val cardRadius = view.scaleUtil.scaleLazy(40f)
        private val cardMarginTop = view.scaleUtil.scaleLazy(32f)
        private val avatarSize = view.scaleUtil.scaleLazy(128f)
        private val cardSpacing = view.scaleUtil.scaleLazy(30f)
        private val avatarSpacing = view.scaleUtil.scaleLazy(30f)
        private val avatarRadius = view.scaleUtil.scaleLazy(100f)
        private val iconWidth = view.scaleUtil.scaleLazy(50f)
        private val iconHeight = view.scaleUtil.scaleLazy(40f)
        private val iconRadius = view.scaleUtil.scaleLazy(21f)
        private val nameTop = view.scaleUtil.scaleLazy(54f)
        private val nameLeft = view.scaleUtil.scaleLazy(182f)
        private val headlineFontSize = view.scaleUtil.scaleLazy(32f)
        private val tagsTop = view.scaleUtil.scaleLazy(110f)
        private val tagsLeft = view.scaleUtil.scaleLazy(182f)
        private val tagHeight = view.scaleUtil.scaleLazy(40f)
        private val tagMarginRight = view.scaleUtil.scaleLazy(12f)
        private val tagFontSize = view.scaleUtil.scaleLazy(20f)
        private val tagRadius = view.scaleUtil.scaleLazy(21f)
        private val tagPaddingHorizontal = view.scaleUtil.scaleLazy(12f)
        private val tagPaddingVertical = view.scaleUtil.scaleLazy(10f)
        private val titleMarginTop = view.scaleUtil.scaleLazy(20f)
        private val titleFontSize = view.scaleUtil.scaleLazy(24f)
        private val titleLineHeight = view.scaleUtil.scaleLazy(41.52f)
        private val contentFontSize = view.scaleUtil.scaleLazy(24f)
        private val contentLineHeight = view.scaleUtil.scaleLazy(41.52f)
        private val badgeRadius = view.scaleUtil.scaleLazy(27f)
        private val badgeSpacing = view.scaleUtil.scaleLazy(12f)
        private val badgeGap = view.scaleUtil.scaleLazy(8f)
        private val dividerMargin = view.scaleUtil.scaleLazy(20f)
        private val nameFontSize = view.scaleUtil.scaleLazy(24f)
        private val nameMarginLeft = view.scaleUtil.scaleLazy(16f)

        /**
         * Each getter returns its scaled size as a Float, ready for the attr calls in body(). All
         * of them come from the same scaleUtil, so every dimension shares one scale factor.
         */
        fun getAvatarRadius() = avatarRadius.value.toFloat()
        fun getCardRadius() = cardRadius.value.toFloat()
        fun getCardMarginTop() = cardMarginTop.value.toFloat()
        fun getCardPadding() = cardPadding.value.toFloat()
        fun getAvatarSize() = avatarSize.value.toFloat()
        fun getTitleFontSize() = titleFontSize.value.toFloat()
        fun getTitleLineHeight() = titleLineHeight.value.toFloat()
        fun getTitleMarginTop() = titleMarginTop.value.toFloat()
        fun getIconRadius() = iconRadius.value.toFloat()
        fun getIconHeight() = iconHeight.value.toFloat()
        fun getIconWidth() = iconWidth.value.toFloat()
        fun getNameFontSize() = nameFontSize.value.toFloat()
        fun getBadgeRadius() = badgeRadius.value.toFloat()
        fun getBadgeSpacing() = badgeSpacing.value.toFloat()
        fun getBadgeGap() = badgeGap.value.toFloat()
        fun getNameMarginLeft() = nameMarginLeft.value.toFloat()
        fun getContentFontSize() = contentFontSize.value.toFloat()
        fun getContentLineHeight() = contentLineHeight.value.toFloat()
        fun getDividerMargin() = dividerMargin.value.toFloat()
        fun getHeadlineFontSize() = headlineFontSize.value.toFloat()
        fun getNameTop() = nameTop.value.toFloat()
        fun getNameLeft() = nameLeft.value.toFloat()
        fun getTagsTop() = tagsTop.value.toFloat()
        fun getTagsLeft() = tagsLeft.value.toFloat()
        fun getTagRadius() = tagRadius.value.toFloat()
        fun getTagFontSize() = tagFontSize.value.toFloat()
        fun getTagHeight() = tagHeight.value.toFloat()
        fun getTagMarginRight() = tagMarginRight.value.toFloat()
        fun getTagPaddingHorizontal() = tagPaddingHorizontal.value.toFloat()
        fun getTagPaddingVertical() = tagPaddingVertical.value.toFloat()
    }
}
