/*
 * Shows a selectable list of group-member candidates for one feed type, or an empty placeholder
 * when nothing comes back. A caller starts loading with loadFirstFeeds, which calls requestFeeds,
 * which asks the view model for data. The results go into the observable feeds list and the
 * emptyState flag, and the vif/vfor directives in body re-render from those. Tapping a row adds
 * the member to, or removes it from, the view model's newAddMemberList. Members already in
 * originMemberList cannot be toggled and are drawn with a dimmed check mark.
 */
package com.lordaren.vikuikly.pages

import app.group.ui.AddMemberListAttr
import app.group.ui.AddMemberListEvent
import app.text.LanguageTranslator
import com.tencent.kuikly.core.base.Color
import com.tencent.kuikly.core.base.ComposeView
import com.tencent.kuikly.core.base.ViewBuilder
import com.tencent.kuikly.core.base.attr.ImageUri
import com.tencent.kuikly.core.directives.velse
import com.tencent.kuikly.core.directives.vfor
import com.tencent.kuikly.core.directives.vif
import com.tencent.kuikly.core.reactive.handler.observable
import com.tencent.kuikly.core.reactive.handler.observableList
import com.tencent.kuikly.core.views.Image
import com.tencent.kuikly.core.views.List
import com.tencent.kuikly.core.views.Text
import com.tencent.kuikly.core.views.View
import com.lordaren.vikuikly.common.ScaleSizeHelper
import com.lordaren.vikuikly.pages.vm.AddGroupMembersViewModel
import com.lordaren.vikuikly.pages.vm.FeedsType
import groupinfo.GroupMemberBaseInfo2

class AddMemberListPage(
    private val feedsType: FeedsType,
    private val viewModel: AddGroupMembersViewModel
) : ComposeView<AddMemberListAttr, AddMemberListEvent>() {

    /**
     * A plain, non-observable guard that only limits how often loading runs. It never affects
     * rendering.
     */
    private var feedsLoaded = false
    /**
     * Rows are only ever appended here, so vfor adds items as results arrive.
     */
    private val feeds by observableList<GroupMemberBaseInfo2>()
    /**
     * Once set to true it is never reset, so the list view will not come back for this page
     * instance.
     */
    private var emptyState by observable(false)

    /**
     * Built lazily from a design width of 750 and the page's actual width. It is used only for the
     * AI badge's position, size and font; the rest of the layout uses fixed values.
     */
    private val scaleUtil by lazy {
        ScaleSizeHelper.fromSizes(750f, pager.pageData.pageViewWidth)
    }


    override fun createEvent(): AddMemberListEvent {
        return AddMemberListEvent()
    }

    override fun createAttr(): AddMemberListAttr {
        return AddMemberListAttr()
    }

    /**
     * The flag is set before the request finishes, so a second call returns through complete at
     * once. This happens whether the first request is still running or has failed, and no data is
     * appended twice.
     */
    fun loadFirstFeeds(complete: () -> Unit) {
        if (!feedsLoaded) {
            feedsLoaded = true
            requestFeeds { complete() }
        } else {
            complete()
        }
    }

    override fun body(): ViewBuilder {
        return {
            // While emptyState is true, this placeholder replaces the whole list, including the
            // trailing spacer.
            vif({emptyState}) {
                View {
                    attr {
                        flex(1f)
                        marginTop(100f)
                        flexDirectionColumn()
                        alignItemsCenter()
                    }
                    Image {
                        attr {
                            size(150f, 150f)
                            src(ImageUri.commonAssets("empty.png"))
                        }
                    }
                    Text {
                        attr {
                            flex(1f)
                            lines(1)
                            marginTop(10f)
                            alignSelfCenter()
                            fontSize(16f)
                            color(Color.BLACK)
                            with(LanguageTranslator) { applyText("暂无内容") }
                        }
                    }
                }
            }
            velse {
                List {
                    attr {
                        flex(1f)
                        keepAlive(false)
                        bouncesEnable(false)
                        showScrollerIndicator(false)
                        firstContentLoadMaxIndex(4)
                    }
                    // Builds one row per loaded member, with cardData as that row's entry.
                    vfor({ feeds }) { cardData ->
                        View {
                            event {
                                click {
                                    // Members already in the group cannot be toggled
                                    if (viewModel.originMemberList.contains(cardData)) return@click
                                    // contains relies on GroupMemberBaseInfo2 equality, so the
                                    // same entry must be compared as is held in the view model's
                                    // lists.
                                    if (viewModel.newAddMemberList.contains(cardData)) {
                                        viewModel.removeMember(cardData)
                                    } else {
                                        viewModel.addMember(cardData)
                                    }
                                }
                            }
                            attr {
                                height(84f)
                                flexDirectionRow()
                                marginLeft(20f)
                                alignItemsCenter()
                                justifyContentSpaceBetween()
                            }
                            Image {
                                attr {
                                    size(55f, 55f)
                                    borderRadius(15f)
                                    // A null avatar becomes an empty source string rather than
                                    // skipping the image.
                                    src(cardData.avatar ?: "")
                                }
                            }

                            // The badge only appears when aiFlag is exactly 1. It is positioned
                            // absolutely inside the row so that it overlaps the avatar area.
                            vif({cardData.aiFlag == 1}){
                                View {
                                    attr {
                                        positionAbsolute()
                                        borderRadius(scaleUtil.scaleValue(25f))
                                        bottom(scaleUtil.scaleValue(30f))
                                        left(scaleUtil.scaleValue(74f))
                                        size(scaleUtil.scaleValue(40f), scaleUtil.scaleValue(30f))
                                        backgroundColor(Color(0x212121, 0.8f))
                                        allCenter()
                                    }
                                    Text {
                                        attr {
                                            text("AI")
                                            fontSize(scaleUtil.scaleValue(18f))
                                            fontWeightBold()
                                            color(Color.WHITE)
                                        }
                                    }
                                }
                            }
                            // flex(1f) lets the name take the space between the avatar and the
                            // fixed 58x58 check-mark box, and long names stay on one line.
                            Text {
                                attr {
                                    flex(1f)
                                    textAlignLeft()
                                    lines(1)
                                    marginLeft(10f)
                                    fontSize(16f)
                                    color(Color.BLACK)
                                    text(cardData.name ?: "")
                                }
                            }

                            View {
                                attr {
                                    size(58f, 58f)
                                }
                                View {
                                    attr {
                                        flex(1f)
                                        allCenter()
                                    }
                                    // Both existing and newly added members get the selected icon.
                                    // The opacity check inside tells the two cases apart.
                                    vif({
                                        viewModel.originMemberList.contains(cardData) ||
                                            viewModel.newAddMemberList.contains(cardData)
                                    }) {
                                        Image {
                                            attr {
                                                size(18f, 18f)
                                                src(ImageUri.commonAssets("ic_selected.png"))
                                                // Existing members are shown dimmed
                                                if (viewModel.originMemberList.contains(cardData)) {
                                                    opacity(0.2f)
                                                }
                                            }
                                        }
                                    }
                                    // Anything in neither list shows the unselected icon, so every
                                    // row shows exactly one of the two icons.
                                    velse {
                                        Image {
                                            attr {
                                                size(18f, 18f)
                                                src(ImageUri.commonAssets("ic_unselected.png"))
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // A fixed 100-high blank view after the last member row, inside the scrolling
                    // list content.
                    View {
                        attr {
                            height(100f)
                        }
                    }
                }
            }

        }
    }

    /**
     * complete runs on every path, success or not. emptyState depends only on the returned list
     * being empty, not on success. For example, a failure with an empty list shows the
     * placeholder. A success with three members appends three rows and leaves emptyState
     * unchanged. A failure that returns a non-empty list appends nothing and still leaves the list
     * view showing.
     */
    private fun requestFeeds(complete: () -> Unit) {
        viewModel.requestFeeds(feedsType) { success, feedList ->
            if (success) {
                feeds.addAll(feedList)
            }
            if (feedList.isEmpty()) {
                emptyState = true
            }
            complete()
        }
    }
}
