/*
 * Renders one group member tile as a fixed-size column: a rounded main image, an optional small
 * badge image that reports a selection when tapped, an optional tag pill laid over the main image,
 * and a one-line nickname. Every size and offset is written in design units and converted by a
 * lazily built ScaleSizeHelper against the page width. All content comes from GroupMemberAttr.
 * Tapping the badge passes attr.model to the memberSelect callback in MemberSelectEvent, if one is
 * set.
 */
package com.lordaren.vikuikly.pages.compose

import app.groupchat.GroupMemberAttr
import app.groupchat.MemberSelectEvent
import com.tencent.kuikly.core.base.Color
import com.tencent.kuikly.core.base.ComposeView
import com.tencent.kuikly.core.base.ViewBuilder
import com.tencent.kuikly.core.base.attr.ImageUri
import com.tencent.kuikly.core.directives.vif
import com.tencent.kuikly.core.views.Image
import com.tencent.kuikly.core.views.Text
import com.tencent.kuikly.core.views.View
import com.lordaren.vikuikly.common.ScaleSizeHelper

class GroupMemberItemView : ComposeView<GroupMemberAttr, MemberSelectEvent>() {
    /**
     * Built on first access, so pager.pageData is read only when body's attribute blocks first ask
     * for a scaled value.
     */
    private val scaleHelper: ScaleSizeHelper by lazy {
        ScaleSizeHelper.fromSizes(750f, pager.pageData.pageViewWidth)
    }

    override fun body(): ViewBuilder {
        // Inside the nested builders the receiver changes to each child view or attribute block,
        // so ctx is needed to reach this component's own attr, event and scaleHelper.
        val ctx = this
        return {
            attr {
                flexDirectionColumn()
                // Height 160 equals the 110 image plus the nickname's 20 top margin plus its 30
                // height.
                size(ctx.scaleHelper.scaleValue(110f), ctx.scaleHelper.scaleValue(160f))
            }
            Image {
                attr {
                    size(ctx.scaleHelper.scaleValue(110f), ctx.scaleHelper.scaleValue(110f))
                    borderRadius(ctx.scaleHelper.scaleValue(30f))
                    // A non-empty remark is loaded as a common asset by that name; otherwise
                    // memberId is passed straight to src.
                    if (ctx.attr.remark.isNotEmpty()) {
                        src(ImageUri.commonAssets(ctx.attr.remark))
                    } else {
                        src(ctx.attr.memberId)
                    }
                }
            }
            // The condition is re-evaluated, so the badge appears or disappears as avatarUrl
            // changes.
            vif({ ctx.attr.avatarUrl.isNotEmpty() }) {
                Image {
                    attr {
                        positionAbsolute()
                        top(0f)
                        // Left 94 plus width 32 puts the badge's right edge at 126, which is 16
                        // past the 110-wide image, as right(-16) states; bottom 128 is 160 minus
                        // 32.
                        left(ctx.scaleHelper.scaleValue(94f))
                        right(ctx.scaleHelper.scaleValue(-16f))
                        bottom(ctx.scaleHelper.scaleValue(128f))
                        size(ctx.scaleHelper.scaleValue(32f), ctx.scaleHelper.scaleValue(32f))
                        if (ctx.attr.avatarUrl.isNotEmpty()) {
                            src(ImageUri.commonAssets(ctx.attr.avatarUrl))
                        } else {
                            src(ctx.attr.avatarUrl)
                        }
                    }
                    event {
                        click {
                            // The safe call makes a tap do nothing when no memberSelect handler is
                            // set.
                            ctx.event.memberSelect?.invoke(ctx.attr.model)
                        }
                    }
                }
            }

            vif({ ctx.attr.tag.isNotEmpty() }) {
                // 标签背景
                View {
                    attr {
                        positionAbsolute()
                        size(ctx.scaleHelper.scaleValue(40f), ctx.scaleHelper.scaleValue(30f))
                        // Top 80 plus height 30 puts the pill's bottom edge at 110, the image's
                        // bottom; bottom 50 is 160 minus 110.
                        top(ctx.scaleHelper.scaleValue(80f))
                        left(ctx.scaleHelper.scaleValue(78f))
                        bottom(ctx.scaleHelper.scaleValue(50f))
                        right(0f)
                        flexDirectionRow()
                        justifyContentCenter()
                        borderRadius(ctx.scaleHelper.scaleValue(25f))
                        backgroundColor(Color(0x212121L, 0.8f)) // 添加 alpha 值
                    }

                    // 标签文字
                    Text {
                        attr {
                            text(ctx.attr.tag)
                            fontSize(ctx.scaleHelper.scaleValue(18f))
                            fontWeightBold()
                            color(Color.WHITE)
                            alignSelfCenter()
                            lines(1)
                        }
                    }
                }
            }
            Text {
                attr {
                    text(ctx.attr.nickName)
                    fontWeight400()
                    fontSize(ctx.scaleHelper.scaleValue(24f))
                    color(Color(0x212121L, 0.6f))
                    textAlignCenter()
                    alignSelfCenter()
                    marginTop(ctx.scaleHelper.scaleValue(20f))
                    // lines(1) and the fixed 30 height keep long nicknames from growing the
                    // 160-tall tile.
                    size(ctx.scaleHelper.scaleValue(106f), ctx.scaleHelper.scaleValue(30f))
                    lines(1)
                }
            }
        }
    }

    override fun createAttr(): GroupMemberAttr = GroupMemberAttr()
    override fun createEvent(): MemberSelectEvent = MemberSelectEvent()
}
