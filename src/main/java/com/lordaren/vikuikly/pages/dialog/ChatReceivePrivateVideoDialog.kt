/*
 * A dialog page that shows a received private media card: a title, a subtitle, a blurred cover
 * image, and an unlock pill with a gradient background and a diamond price. When the card's type
 * is "video", it also shows a play icon and a duration. created() parses the router params into
 * params, and the attribute blocks built by body() read params, so created must run before those
 * blocks are evaluated. Every size comes from DesignInfo, which converts fixed design numbers
 * through scaleUtil. Three paths close the page: tapping Outside, tapping the pill after it opens
 * the card's jump scheme, and tapping the close icon, which also posts a notification.
 */
package com.lordaren.vikuikly.pages.dialog

import com.tencent.kuikly.core.base.Color
import com.tencent.kuikly.core.base.ColorStop
import com.tencent.kuikly.core.base.Direction
import com.tencent.kuikly.core.base.ViewBuilder
import com.tencent.kuikly.core.base.attr.ImageUri
import com.tencent.kuikly.core.directives.vif
import com.tencent.kuikly.core.layout.FlexAlign
import com.tencent.kuikly.core.log.KLog
import com.tencent.kuikly.core.nvi.serialization.json.JSONObject
import com.tencent.kuikly.core.views.Blur
import com.tencent.kuikly.core.views.Image
import com.tencent.kuikly.core.views.Text
import com.tencent.kuikly.core.views.View
import com.lordaren.vikuikly.base.bridgeModule
import com.lordaren.vikuikly.base.notifyModule
import com.lordaren.vikuikly.common.ScaleSizeHelper
import com.lordaren.vikuikly.pages.BasePager
import com.lordaren.vikuikly.pages.extension.Outside
import com.lordaren.vikuikly.pages.extension.click
import app.jalderel.model.CardItem
import app.jalderel.model.ClosePageParams
import layout.CloseButtonConfig

class ChatReceivePrivateVideoDialog : BasePager() {
    /**
     * Created on first access from 750 and the page's width; every DesignInfo value is derived
     * from one design number through its scaleLazy.
     */
    private val scaleUtil by lazy { ScaleSizeHelper.fromSizes(750f, pageData.pageViewWidth) }
    /**
     * Assigned only in created(); reading it earlier throws UninitializedPropertyAccessException,
     * because it is lateinit.
     */
    lateinit var params: CardItem

    override fun body(): ViewBuilder {
        // One DesignInfo per body() call; its values are read inside the attr blocks below, not
        // when it is constructed.
        val info = DesignInfo(this)
        val ctx = this
        return {
            attr {
                allCenter()
                // The root fills the page, and allCenter centers the dialog container and the
                // close row within it.
                size(ctx.pageData.pageViewWidth, ctx.pageData.pageViewHeight)
            }

            // 外部关闭区域
            Outside(info.getContainerWidth()) { ctx.closePage() }

            // The column with alignItemsCenter centers its only in-flow child, the video box: (750
            // - 560) / 2 = 95 units on each side. This matches the 95-unit left used by the title
            // and subtitle.
            View {
                attr { 
                    flexDirectionColumn()
                    alignItemsCenter()
                    alignSelf(FlexAlign.CENTER)
                    size(info.getContainerWidth(), info.getContainerHeight())
                }
                // Registers a click handler that does nothing for taps on the container.
                event {
                    click {
                    }
                }

                // 背景图片
                Image {
                    attr {
                        // Pinned to every edge and declared first, so every later child of the
                        // container is drawn on top of the background.
                        absolutePositionAllZero()
                        size(info.getContainerWidth(), info.getContainerHeight())
                        src(ImageUri.pageAssets("chat_receive_private_video_dialog_bg.png"))
                    }
                }
                Text {
                    attr {
                        positionAbsolute()
                        fontWeightBold()
                        left(info.getTitleLeft())
                        // getCloseMarginTop returns titleTop (71), not closeMarginTop (-35), so
                        // the title sits 71 units from the container top.
                        top(info.getCloseMarginTop())
                        fontSize(info.getTitleFontSize())
                        color(Color(0xFF212121))
                        // Falls back to a fixed title when params.title is null.
                        text(
                            this@ChatReceivePrivateVideoDialog.params.title ?: "恭喜收到私密视频"
                        )
                    }
                }

                Text {
                    attr {
                        positionAbsolute()
                        fontWeight400()
                        // getCtaTop returns closeRowTop (95), which equals titleLeft, and
                        // getCtaFontSize returns ctaTop (129). The subtitle therefore lines up
                        // under the title at left 95 and top 129.
                        left(info.getCtaTop())
                        top(info.getCtaFontSize())
                        fontSize(info.getSenderFontSize())
                        color(Color(0x99212121))
                        // Falls back to a fixed subtitle when params.subtitle is null.
                        text(this@ChatReceivePrivateVideoDialog.params.subtitle ?: "--来自莉莉丝")
                    }
                }

                View {
                    attr {
                        // The box is the only in-flow child of the container and is offset 210
                        // units down. Its rounded corners use the 24-unit radius.
                        top(info.getVideoBoxTop())
                        overflow(true)
                        allCenter()
                        borderRadius(info.getCornerRadius())
                        size(info.getVideoBoxWidth(), info.getVideoBoxHeight())
                    }

                    Image {
                        attr {
                            absolutePositionAllZero()
                            // When params.cover is null, a fixed image URL is used instead.
                            src(
                                this@ChatReceivePrivateVideoDialog.params.cover
                                    ?: "https://images.example/timage/2117/93226d3dc9f02a7f38b2ce375a419676.jpg"
                            )
                        }
                    }
                    // Declared after the cover, with both pinned to all edges, so the blur layer
                    // lies over the whole cover at radius 1.
                    Blur {
                        attr { blurRadius(1f); absolutePositionAllZero() }
                    }
                    // The play icon and duration render only when type equals "video" exactly. Any
                    // other value, or null, leaves just the blurred cover.
                    vif({ this@ChatReceivePrivateVideoDialog.params.type == "video" }) {
                        Image {
                            attr {
                                // The icon is not absolutely positioned, so the box's allCenter
                                // centers the 108-unit square in the 560 x 746 box.
                                size(info.getPlayIconSize(), info.getPlayIconSize())
                                src(ImageUri.pageAssets("chat_video_dialog_play_icon.png"))
                            }
                        }
                        Text {
                            // 视频时长
                            attr {
                                positionAbsolute()
                                right(info.getDurationRight())
                                bottom(info.getDurationBottom())
                                // Shows "0:05" when params.time is null. The label is placed 30
                                // units from the box's right edge and 20 from its bottom.
                                text(this@ChatReceivePrivateVideoDialog.params.time ?: "0:05")
                                fontSize(info.getDurationFontSize())
                                color(Color.WHITE)
                                fontWeight400()
                            }
                        }
                    }
                }
                // The row is absolute, spans the full 750-unit width and sits 121 units above the
                // container bottom. allCenter centers the 422-unit pill, leaving (750 - 422) / 2 =
                // 164 units on each side.
                View {
                    attr {
                        flexDirectionRow()
                        width(info.getContainerWidth())
                        bottom(info.getPillBottom())
                        positionAbsolute()
                        allCenter()
                    }
                    // 价格显示 - 胶囊样式
                    View {
                        // The pill lays out, left to right: the label, a 20-unit gap, the 50 x 50
                        // diamond, an 8-unit gap and the price.
                        attr {
                            width(info.getPillWidth())
                            height(info.getPillHeight())
                            flexDirectionRow()
                            // With a radius of 80, each side gets 80 units of padding, leaving
                            // 422 - 2 * 80 = 262 units of the pill width for content.
                            paddingLeft(info.getPillRadius())
                            paddingRight(info.getPillRadius())
                            borderRadius(info.getPillRadius())
                            backgroundLinearGradient(
                                Direction.TO_RIGHT,
                                ColorStop(Color(0xFF599CFF), 0f),
                                ColorStop(Color(0xFF33FFDA), 1f)
                            )
                            allCenter()
                        }

                        Text {
                            attr {
                                text("立即解锁")
                                lines(1)
                                // getPillBottomOffset returns textFontSize (36), not pillBottom
                                // (121), so both pill texts use a 36-unit font.
                                fontSize(info.getPillBottomOffset())
                                color(Color.WHITE)
                                fontWeight500()
                            }
                        }
                        // 钻石图标
                        Image {
                            attr {
                                marginLeft(info.getDiamondMarginLeft())
                                size(info.getDiamondWidth(), info.getDiamondHeight())
                                src(ImageUri.commonAssets("send_gift_pannel_diamonds.png"))
                            }
                        }
                        Text {
                            attr {
                                // The price is a fixed "80" and does not come from params.
                                text("80")
                                lines(1)
                                marginLeft(info.getCountMarginLeft())
                                fontSize(info.getPillBottomOffset())
                                color(Color.WHITE)
                                fontWeight500()
                            }
                        }
                        // The handler sits on the pill view. The scheme is requested first, then
                        // three log lines are written, and the page closes last.
                        event {
                            click {
                                // jumpScheme is wrapped in ClosePageParams; when jumpScheme is
                                // null, an empty string is passed instead.
                                ctx.bridgeModule
                                    .openScheme(
                                        ClosePageParams(
                                            this@ChatReceivePrivateVideoDialog.params.jumpScheme ?: ""
                                        )
                                    )
                                // These logs bracket the bridge timestamp call with two
                                // system-clock readings. The literal tag equals TAG's value.
                                KLog.i(
                                    "DialogSingleAlbumCover",
                                    "call start: ${System.currentTimeMillis()}"
                                )
                                KLog.i(
                                    TAG,
                                    "bridgeModule.currentTimeStamp: ${this@event.bridgeModule.getCurrentTimestamp()}"
                                )
                                KLog.i(
                                    "DialogSingleAlbumCover",
                                    "call end: ${System.currentTimeMillis()}"
                                )
                                ctx.closePage()
                            }
                        }
                    }
                }
            }

            // The close row is a sibling of the dialog container under the root, so it lies
            // outside the 750 x 1190 container. getCloseRowTopOffset gives it a negative top
            // margin: the -35 value.
            View {
                attr {
                    marginTop(info.getCloseRowTopOffset())
                }
                // 关闭图标
                Image {
                    attr {
                        src(ImageUri.commonAssets("ic_close_70.png"))
                        size(info.getCloseSize(), info.getCloseSize())
                    }
                }
                // closePage runs before the notification is posted.
                click(CloseButtonConfig.createCloseIcon()) {
                    ctx.closePage()
                    // Sent after closePage, with an empty JSON payload.
                    this@View.notifyModule.postNotify("EVENT_DIALOG_CLOSE", JSONObject())
                }
            }
        }
    }

    /**
     * super.created() runs first. params is then filled from routerRequest?.params, which is null
     * when there is no router request, and the result is logged under TAG.
     */
    override fun created() {
        super.created()
        params = CardItem.fromJson(routerRequest?.params)
        KLog.i(TAG, "[created]params=$params")
    }

    /**
     * Returns null rather than a list of types.
     */
    override fun bizTypes(): List<String>? {
        return null
    }

    /**
     * Each value is a private delegated property whose getter gets a distinct JvmName. This stops
     * the JVM getter from clashing with the explicit get function of the same name. Several get
     * functions return a differently named property, as noted where they are used.
     */
    private class DesignInfo(dialog: ChatReceivePrivateVideoDialog) {
        /**
         * The container's design size is 750 x 1190, scaled like every other value here.
         */
        @get:JvmName("containerWidthValue") private val containerWidth by dialog.scaleUtil.scaleLazy(750f)
        fun getContainerWidth() = containerWidth
        @get:JvmName("containerHeightValue") private val containerHeight by dialog.scaleUtil.scaleLazy(1190f)
        fun getContainerHeight() = containerHeight

        @get:JvmName("titleFontSizeValue") private val titleFontSize by dialog.scaleUtil.scaleLazy(44f)
        fun getTitleFontSize() = titleFontSize

        /**
         * titleTop has no get function of its own name; it is read only through getCloseMarginTop.
         */
        @get:JvmName("titleTopValue") private val titleTop by dialog.scaleUtil.scaleLazy(71f)
        @get:JvmName("titleLeftValue") private val titleLeft by dialog.scaleUtil.scaleLazy(95f)
        fun getTitleLeft() = titleLeft

        @get:JvmName("senderFontSizeValue") private val senderFontSize by dialog.scaleUtil.scaleLazy(22f)
        fun getSenderFontSize() = senderFontSize

        /**
         * ctaTop (129) is returned by getCtaFontSize, and closeRowTop (95) by getCtaTop. Both feed
         * the subtitle's position rather than a font size or a row offset.
         */
        @get:JvmName("ctaTopValue") private val ctaTop by dialog.scaleUtil.scaleLazy(129f)
        @get:JvmName("closeRowTopValue") private val closeRowTop by dialog.scaleUtil.scaleLazy(95f)
        fun getCtaTop() = closeRowTop
        fun getCtaFontSize() = ctaTop

        @get:JvmName("videoBoxWidthValue") private val videoBoxWidth by dialog.scaleUtil.scaleLazy(560f)
        fun getVideoBoxWidth() = videoBoxWidth

        @get:JvmName("videoBoxHeightValue") private val videoBoxHeight by dialog.scaleUtil.scaleLazy(746f)
        fun getVideoBoxHeight() = videoBoxHeight

        @get:JvmName("cornerRadiusValue") private val cornerRadius by dialog.scaleUtil.scaleLazy(24f)
        fun getCornerRadius() = cornerRadius

        @get:JvmName("videoBoxTopValue") private val videoBoxTop by dialog.scaleUtil.scaleLazy(210f)
        fun getVideoBoxTop() = videoBoxTop

        @get:JvmName("playIconSizeValue") private val playIconSize by dialog.scaleUtil.scaleLazy(108f)
        fun getPlayIconSize() = playIconSize

        @get:JvmName("durationFontSizeValue") private val durationFontSize by dialog.scaleUtil.scaleLazy(30f)
        fun getDurationFontSize() = durationFontSize

        @get:JvmName("durationBottomValue") private val durationBottom by dialog.scaleUtil.scaleLazy(20f)
        fun getDurationBottom() = durationBottom

        @get:JvmName("durationRightValue") private val durationRight by dialog.scaleUtil.scaleLazy(30f)
        fun getDurationRight() = durationRight

        @get:JvmName("pillWidthValue") private val pillWidth by dialog.scaleUtil.scaleLazy(422f)
        fun getPillWidth() = pillWidth

        @get:JvmName("pillHeightValue") private val pillHeight by dialog.scaleUtil.scaleLazy(90f)
        fun getPillHeight() = pillHeight

        @get:JvmName("pillRadiusValue") private val pillRadius by dialog.scaleUtil.scaleLazy(80f)
        fun getPillRadius() = pillRadius

        /**
         * textFontSize (36) is read through getPillBottomOffset as a font size, while pillBottom
         * (121) positions the pill row.
         */
        @get:JvmName("textFontSizeValue") private val textFontSize by dialog.scaleUtil.scaleLazy(36f)
        @get:JvmName("pillBottomValue") private val pillBottom by dialog.scaleUtil.scaleLazy(121f)
        fun getPillBottomOffset() = textFontSize
        fun getPillBottom() = pillBottom

        @get:JvmName("diamondWidthValue") private val diamondWidth by dialog.scaleUtil.scaleLazy(50f)
        fun getDiamondWidth() = diamondWidth
        @get:JvmName("diamondHeightValue") private val diamondHeight by dialog.scaleUtil.scaleLazy(50f)
        fun getDiamondHeight() = diamondHeight

        @get:JvmName("diamondMarginLeftValue") private val diamondMarginLeft by dialog.scaleUtil.scaleLazy(20f)
        fun getDiamondMarginLeft() = diamondMarginLeft

        @get:JvmName("countMarginLeftValue") private val countMarginLeft by dialog.scaleUtil.scaleLazy(8f)
        fun getCountMarginLeft() = countMarginLeft

        /**
         * This -35 is returned by getCloseRowTopOffset, not by getCloseMarginTop.
         */
        @get:JvmName("closeMarginTopValue") private val closeMarginTop by dialog.scaleUtil.scaleLazy(-35f)
        fun getCloseMarginTop() = titleTop

        @get:JvmName("closeSizeValue") private val closeSize by dialog.scaleUtil.scaleLazy(70f)
        fun getCloseSize() = closeSize

        fun getCloseRowTopOffset() = closeMarginTop
    }

    companion object {
        /**
         * Used as the log tag in created() and in the pill click handler.
         */
        private const val TAG = "DialogSingleAlbumCover"
    }
}
