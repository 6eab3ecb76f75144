/*
 * Builds a tappable share tile inside a conditional view. The tile is a centered column holding a
 * tinted square with a share icon and a one-line caption. Tapping it calls the page view model's
 * shareGroup. Every size comes from the injected LayoutSizes, so changing those values resizes the
 * whole tile.
 */
package com.lordaren.vikuikly.pages

import layout.AttrSizeUtil
import com.tencent.kuikly.core.base.Color
import com.tencent.kuikly.core.base.attr.ImageUri
import com.tencent.kuikly.core.directives.ConditionView
import com.tencent.kuikly.core.views.Image
import com.tencent.kuikly.core.views.Text
import com.tencent.kuikly.core.views.View
import app.text.LanguageTranslator

internal class AlreadyAddListConditionalItem(
    private val page: AddGroupMembersPage,
    private val layout: LayoutSizes,
) : (ConditionView) -> Unit {

    /**
     * with(vif) makes the ConditionView the receiver, so the View below is added as a child of the
     * conditional branch.
     */
    override fun invoke(vif: ConditionView): Unit = with(vif) {
        View {
            event {
                click {
                    // The completion lambda is empty, so nothing on the tile changes after sharing
                    // finishes.
                    page.viewModel.shareGroup {
                    }
                }
            }
            attr {
                marginTop(layout.checkboxSize)
                flexDirectionColumn()
                width(layout.searchBarWidth)
                allCenter()
                AttrSizeUtil.applyHorizontalSpacing(this, layout.itemSpacing)
            }
            View {
                attr {
                    // The square side is nameLabelWidth, and the corner radius is headerIconSize;
                    // the background renders as a circle only when headerIconSize is at least half
                    // of nameLabelWidth.
                    size(layout.nameLabelWidth, layout.nameLabelWidth)
                    borderRadius(layout.headerIconSize)
                    backgroundColor(Color(0x12212121L))
                    allCenter()
                }
                Image {
                    attr {
                        size(layout.actionButtonHeight, layout.actionButtonHeight)
                        src(
                            ImageUri.commonAssets(
                                "ic_share.png",
                            ),
                        )
                    }
                }
            }
            Text {
                attr {
                    fontSize(layout.hintFontSize)
                    // Matching the icon background's width keeps the caption aligned under it, and
                    // lines(1) with clipping cuts long text instead of wrapping it.
                    width(layout.nameLabelWidth)
                    color(Color(0x99212121L))
                    marginTop(layout.captionFontSize)
                    textAlignCenter()
                    lines(1)
                    with(LanguageTranslator) {
                        applyText("分享")
                    }
                    textOverFlowClip()
                }
            }
        }
    }
}
