/*
 * Builds one cell of the added-members strip inside a DivView: a column holding the member's
 * avatar, a delete icon pinned to the top right that removes cardInfo through the page's view
 * model, an AI badge drawn only when cardInfo.aiFlag is 1, and a one-line name. Avatar and name
 * come from item, while the delete action and the badge use cardInfo.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.base.Color
import com.tencent.kuikly.core.base.attr.ImageUri
import com.tencent.kuikly.core.directives.vif
import com.tencent.kuikly.core.views.DivView
import com.tencent.kuikly.core.views.Image
import com.tencent.kuikly.core.views.Text
import com.tencent.kuikly.core.views.View
import groupinfo.GroupMemberBaseInfo2
import layout.AttrSizeUtil

/**
 * One added member: the avatar with its delete icon, the AI badge for an AI member, and the name,
 * in the share entry's sizes.
 */
class AlreadyAddListRow(
    private val layout: LayoutSizes,
    private val item: GroupMemberBaseInfo2,
    private val page: AddGroupMembersPage,
    private val cardInfo: GroupMemberBaseInfo2,
) : (DivView) -> Unit {
    /**
     * Because the class is a (DivView) -> Unit, an instance can be handed to any place that
     * expects a view-building lambda.
     */
    override fun invoke(view: DivView): Unit = with(view) {
        attr {
            marginTop(layout.checkboxSize)
            flexDirectionColumn()
            width(layout.searchBarWidth)
            allCenter()
            AttrSizeUtil.applyHorizontalSpacing(this, layout.itemSpacing)
        }
        Image {
            attr {
                size(layout.nameLabelWidth, layout.nameLabelWidth)
                borderRadius(layout.headerIconSize)
                src(item.avatar ?: "")
            }
        }
        Image {
            event {
                click {
                    // Removal passes cardInfo, not item, to the view model.
                    page.viewModel.removeMember(cardInfo)
                }
            }
            attr {
                positionAbsolute()
                top(0.0f)
                right(0.0f)
                size(layout.avatarSize, layout.avatarSize)
                src(ImageUri.commonAssets("ic_delete.png"))
            }
        }
        // Any aiFlag value other than 1 leaves the badge out.
        vif({ cardInfo.aiFlag == 1 }) {
            View {
                attr {
                    positionAbsolute()
                    // Top is nameLabelWidth minus the badge height, so the badge ends at
                    // nameLabelWidth, the avatar's height: with 48 and 14 it spans 34 to 48.
                    top(layout.nameLabelWidth - layout.tabIndicatorHeight)
                    right(layout.itemSpacing)
                    size(layout.footerButtonHeight, layout.tabIndicatorHeight)
                    allCenter()
                    borderRadius(layout.subtitleFontSize)
                    backgroundColor(Color(0x212121L, 0.8f))
                }
                Text {
                    attr {
                        text("AI")
                        fontSize(layout.badgeSize)
                        fontWeightBold()
                        color(Color.WHITE)
                    }
                }
            }
        }
        Text {
            attr {
                fontSize(layout.hintFontSize)
                width(layout.nameLabelWidth)
                // The alpha byte 0x99 in this ARGB value makes the name text about 60% opaque.
                color(Color(0x99212121L))
                marginTop(layout.captionFontSize)
                textAlignCenter()
                // One line with clipping: a long name is cut at the label width rather than
                // wrapping.
                lines(1)
                text(item.name ?: "")
                textOverFlowClip()
            }
        }
    }
}
