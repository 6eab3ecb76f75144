/*
 * Renders a tappable white card showing a group: avatar, one-line name, member-count badge, an
 * optional two-line description and a join button. Every size comes from DesignInfo, which scales
 * fixed design-unit numbers through one lazily built helper tied to the page width. Text and image
 * content are read from the CardStyleAttr style at build time. A tap anywhere on the card calls
 * the TapEvent handler if one is set. The avatar box, description and button flow down a column,
 * while the name and badge are placed absolutely beside the avatar.
 */
package com.lordaren.vikuikly.widget

import app.event.CardStyleAttr
import app.event.TapEvent
import app.text.LanguageTranslator
import com.tencent.kuikly.core.base.Border
import com.tencent.kuikly.core.base.BorderStyle
import com.tencent.kuikly.core.base.Color
import com.tencent.kuikly.core.base.ComposeView
import com.tencent.kuikly.core.base.ViewBuilder
import com.tencent.kuikly.core.base.attr.ImageUri
import com.tencent.kuikly.core.directives.vif
import com.tencent.kuikly.core.views.Image
import com.tencent.kuikly.core.views.Text
import com.tencent.kuikly.core.views.View
import com.lordaren.vikuikly.common.ScaleSizeHelper
import layout.AttrSizeUtil

/**
 * The attr and event instances this view reads come from createAttr and createEvent below.
 */
class ExploreGroupCardView: ComposeView<CardStyleAttr, TapEvent>() {
    // 以670作为设计稿宽度进行缩放
    private val scaleUtil by lazy {
        // Being lazy, the page width is read on first use, which happens when body() builds its
        // DesignInfo, and the same helper then serves every later build.
        ScaleSizeHelper.fromSizes(670f, pagerData.pageViewWidth)
    }

    override fun body(): ViewBuilder {
        // A fresh DesignInfo is made per body() call, but all of them share scaleUtil.
        val designInfo = DesignInfo(this)
        return {
            View {
                event {
                    click {
                        // With no handler set, the tap is silently ignored.
                        this@ExploreGroupCardView.event.handler?.invoke()
                    }
                }
                attr {
                    flexDirectionColumn()
                    AttrSizeUtil.marginBottom(this, 0f)
                    marginTop(designInfo.topMargin())
                    borderRadius(designInfo.cardRadius())
                    padding(designInfo.padding())
                    backgroundColor(Color.WHITE)
                }

                // This avatar box is the only in-flow child above the description, so its height
                // alone decides where the description and button start.
                View {
                    attr {
                        size(designInfo.avatarSize(), designInfo.avatarSize())
                    }

                    Image {
                        attr {
                            borderRadius(designInfo.avatarRadius())
                            size(designInfo.avatarSize(), designInfo.avatarSize())
                            // A null avatar URL becomes an empty source rather than failing.
                            src(this@ExploreGroupCardView.attr.style.avatarUrl ?: "")
                        }
                    }
                }

                Text {
                    attr {
                        // A null alias shows as empty text.
                        text(this@ExploreGroupCardView.attr.style.alias ?: "")
                        overflow(false)
                        // Absolute placement keeps the name out of the column flow. In design
                        // units, padding 30 plus avatar 128 ends at 158, so a left of 182 leaves a
                        // 24-unit gap. The right inset equal to the padding stops the name before
                        // the card's right edge.
                        absolutePosition(
                            top = designInfo.nameTop(),
                            left = designInfo.nameLeft(),
                            right = designInfo.padding()
                        )
                        lines(1)
                        fontSize(designInfo.nameFontSize())
                        color(Color.BLACK)
                    }
                }

                View {
                    attr {
                        flexDirectionRow()
                        // Shares the name's left offset so the badge lines up under the name. A
                        // top of 110 sits below the name's 54 plus its 32 font size.
                        absolutePosition(
                            top = designInfo.memberTop(),
                            left = designInfo.memberLeft()
                        )
                    }
                    View {
                        attr {
                            // These margins are in addition to the row's absolute offset, nudging
                            // the badge 12 units right and 10 units down.
                            AttrSizeUtil.marginLeft(this, designInfo.memberMarginLeft())
                            AttrSizeUtil.marginTop(this, designInfo.memberMarginTop())
                            height(designInfo.memberHeight())
                            backgroundColor(Color(0xFFF4F4F4))
                            borderRadius(designInfo.memberRadius())
                        }

                        Text {
                            attr {
                                fontSize(designInfo.memberFontSize())
                                textAlignCenter()
                                lines(1)
                                // The count is appended straight after the translated label with
                                // no separator, so the translator is called directly here instead
                                // of through applyText.
                                text("${LanguageTranslator.translate("群成员")}${this@ExploreGroupCardView.attr.style.memberCount}")
                            }
                        }
                    }
                }



                vif({
                    // Blank text counts as absent too, so whitespace-only descriptions add no
                    // empty block or extra top margin.
                    !this@ExploreGroupCardView.attr.style.description.isNullOrBlank()
                }) {
                    Text {
                        attr {
                            fontSize(designInfo.descriptionFontSize())
                            lines(2)
                            lineHeight(designInfo.descriptionLineHeight())
                            marginTop(designInfo.descriptionTopMargin())
                            color(Color(0xB2212121))
                            fontWeight500()
                            // The fallback only satisfies the type, since the condition above
                            // already excludes null.
                            text(this@ExploreGroupCardView.attr.style.description ?: "")
                        }
                    }
                }

                // As the last in-flow child, the button always sits below the description when
                // present, or directly below the avatar box otherwise.
                View {
                    attr {
                        flexDirectionRow()
                        marginTop(designInfo.buttonMarginTop())
                        height(designInfo.buttonHeight())
                        allCenter()
                        backgroundColor(Color(0x1433D0F7))
                        border(Border(1f, BorderStyle.SOLID, Color(0x4D33D0F7)))
                        borderRadius(designInfo.buttonRadius())
                    }

                    Image {
                        attr {
                            size(designInfo.iconSize(), designInfo.iconSize())
                            src(ImageUri.pageAssets("add_to_group.png"))
                        }
                    }

                    Text {
                        attr {
                            fontSize(designInfo.buttonFontSize())
                            marginLeft(designInfo.buttonTextMarginLeft())
                            color(Color(0xFF212121))
                            fontWeight400()
                            lines(1)
                            // The fixed label is set through the translator's own applyText
                            // extension.
                            with(LanguageTranslator) { applyText("加入群聊") }
                        }
                    }
                }
            }
        }
    }

    override fun createAttr(): CardStyleAttr {
        return CardStyleAttr()
    }

    override fun createEvent(): TapEvent {
        return TapEvent()
    }

    companion object

    /**
     * Each val holds the scaleLazy result for one design-unit size, and the matching function
     * turns its value into the Float the attr setters expect. Changing a design number here
     * changes that dimension on every card.
     */
    private class DesignInfo(view: ExploreGroupCardView) {
        val cardWidth = view.scaleUtil.scaleLazy(415.0f)
        // 内容内边距
        val padding = view.scaleUtil.scaleLazy(30f)
        // 大圆角
        val cardRadius = view.scaleUtil.scaleLazy(40f)
        // 顶部边距
        val topMargin = view.scaleUtil.scaleLazy(32f)
        // 头像的大小
        val avatarSize = view.scaleUtil.scaleLazy(128f)

        /**
         * In design units this radius of 100 is larger than half the 128 avatar size.
         */
        val avatarRadius = view.scaleUtil.scaleLazy(100f)
        /**
         * Also used in body() alongside the other accessors.
         */
        fun avatarRadius() = avatarRadius.value.toFloat()

        val nameTop = view.scaleUtil.scaleLazy(54f)

        val nameLeft = view.scaleUtil.scaleLazy(182f)

        val nameFontSize = view.scaleUtil.scaleLazy(32f)

        val memberTop = view.scaleUtil.scaleLazy(110f)

        val memberLeft = view.scaleUtil.scaleLazy(182f)

        val memberHeight = view.scaleUtil.scaleLazy(40f)

        val memberFontSize = view.scaleUtil.scaleLazy(20f)

        val memberRadius = view.scaleUtil.scaleLazy(21f)

        val memberMarginLeft = view.scaleUtil.scaleLazy(12f)

        val memberMarginTop = view.scaleUtil.scaleLazy(10f)

        val descriptionTopMargin = view.scaleUtil.scaleLazy(20f)

        val cardGap = view.scaleUtil.scaleLazy(24f)

        val cardTopGap = view.scaleUtil.scaleLazy(41.52f)
        // 描述的字体大小
        val descriptionFontSize = view.scaleUtil.scaleLazy(24f)
        // 描述行高大小
        val descriptionLineHeight = view.scaleUtil.scaleLazy(41.52f)
        // 按钮的圆角
        val buttonRadius = view.scaleUtil.scaleLazy(32f)
        // 底部按钮的高度
        val buttonHeight = view.scaleUtil.scaleLazy(64f)
        // 按钮的顶部边距
        val buttonMarginTop = view.scaleUtil.scaleLazy(20f)

        val iconSize = view.scaleUtil.scaleLazy(24f)

        val buttonFontSize = view.scaleUtil.scaleLazy(24f)

        val buttonTextMarginLeft = view.scaleUtil.scaleLazy(16f)


        /**
         * Unlike the functions, the vals are not read directly by body(), which calls these
         * accessors instead.
         */
        fun cardRadius() = cardRadius.value.toFloat()

        fun topMargin() = topMargin.value.toFloat()

        fun padding() = padding.value.toFloat()

        fun avatarSize() = avatarSize.value.toFloat()

        fun descriptionTopMargin() = descriptionTopMargin.value.toFloat()

        fun descriptionFontSize() = descriptionFontSize.value.toFloat()

        fun descriptionLineHeight() = descriptionLineHeight.value.toFloat()

        fun buttonRadius() = buttonRadius.value.toFloat()

        fun buttonHeight() = buttonHeight.value.toFloat()

        fun buttonFontSize() = buttonFontSize.value.toFloat()

        fun iconSize() = iconSize.value.toFloat()

        fun buttonTextMarginLeft() = buttonTextMarginLeft.value.toFloat()

        fun buttonMarginTop() = buttonMarginTop.value.toFloat()

        fun nameFontSize() = nameFontSize.value.toFloat()

        fun nameLeft() = nameLeft.value.toFloat()

        fun nameTop() = nameTop.value.toFloat()


        /**
         * Kept equal to nameLeft so name and badge share a left edge; change both together.
         */
        fun memberLeft() =  memberLeft.value.toFloat()

        fun memberTop() =  memberTop.value.toFloat()
        /**
         * Sets the corner radius of the badge's grey background.
         */
        fun memberRadius() = memberRadius.value.toFloat()

        fun memberFontSize() = memberFontSize.value.toFloat()

        fun memberHeight() = memberHeight.value.toFloat()


        fun memberMarginLeft() =  memberMarginLeft.value.toFloat()

        /**
         * Sets the badge's extra top offset below memberTop.
         */
        fun memberMarginTop() =  memberMarginTop.value.toFloat()

    }
}
