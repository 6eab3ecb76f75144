/*
 * Renders robot search results: a centred empty placeholder while emptyState is set, otherwise a
 * scrolling list with one explore-robot card per entry in viewModel.aiItems. Tapping a card opens
 * a chat scheme that carries the item's type as robotId. A footer refresher, present only while
 * items exist and hasMore is true, calls loadMore when it enters REFRESHING. It then writes the
 * returned passback and hasMore back onto the page, so paging state lives in page fields shared
 * between the layout and the load callback.
 */
package com.lordaren.vikuikly.pages

import app.event.addExploreRobotCard
import app.jalderel.model.ClosePageParams
import app.text.LanguageTranslator
import com.tencent.kuikly.core.base.Color
import com.tencent.kuikly.core.base.ViewBuilder
import com.tencent.kuikly.core.base.attr.ImageUri
import com.tencent.kuikly.core.directives.velse
import com.tencent.kuikly.core.directives.vfor
import com.tencent.kuikly.core.directives.vif
import com.tencent.kuikly.core.views.FooterRefresh
import com.tencent.kuikly.core.views.FooterRefreshEndState
import com.tencent.kuikly.core.views.FooterRefreshState
import com.tencent.kuikly.core.views.Image
import com.tencent.kuikly.core.views.List
import com.tencent.kuikly.core.views.Text
import com.tencent.kuikly.core.views.View
import com.lordaren.vikuikly.base.bridgeModule
import com.lordaren.vikuikly.pages.vm.SearchViewModel

class SearchRobotListPage(override val pageType: Int, override val viewModel: SearchViewModel) : SearchListPage(pageType, viewModel) {
    override fun body(): ViewBuilder {
        // Captured because the loadMore callback's own passback parameter shadows the page field
        // inside that lambda, so ctx.passback is the only way that code writes the page's value.
        val ctx = this
        return {
            // Both branches take lambdas, so the shown view switches whenever emptyState changes
            // after the page is built.
            vif({emptyState}) {
                View {
                    attr {
                        flex(1f)
                        marginTop(200f)
                        flexDirectionColumn()
                        alignItemsCenter()
                    }
                    Image {
                        attr {
                            size(150f, 150f)
                            src(ImageUri.commonAssets("empty.png"))
                        }
                    }
                    Text{
                        attr {
                            flex(1f)
                            lines(1)
                            marginTop(10f)
                            alignSelfCenter()
                            fontSize(16f)
                            color(Color.BLACK)

                            // The placeholder text goes through LanguageTranslator rather than
                            // being set directly.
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
                        showScrollerIndicator(false)
                        firstContentLoadMaxIndex(4)
                    }
                    // Builds one card per aiItems element and hands the item itself to the card as
                    // its layout.
                    vfor({ viewModel.aiItems }) { item ->
                        addExploreRobotCard {
                            event {
                                click {
                                    // The item's type becomes the robotId query value, and
                                    // ClosePageParams wraps the URL for the bridge call.
                                    bridgeModule.openScheme(
                                        ClosePageParams("qmweiban://weiban.com?action=chat&robotId=${item.type}")
                                    )
                                }
                            }
                            attr {
                                layout = item
                            }
                        }
                    }
                    // Fixed 50-unit gap between the last card and the footer.
                    View {
                        attr {
                            height(50f)
                        }
                    }
                    // Requiring a non-empty list keeps the footer, and with it loadMore, away
                    // until items exist, and away again once hasMore turns false.
                    vif({viewModel.aiItems.isNotEmpty() && hasMore}) {
                        FooterRefresh {
                            ref {
                                // Kept so the click handler and the asynchronous loadMore callback
                                // can reach the footer later; view may be null, hence the safe
                                // calls.
                                footerRefreshRef = it
                            }
                            attr {
                                preloadDistance(600f)
                                allCenter()
                                height(60f)
                            }
                            event {
                                refreshStateDidChange { refreshState ->
                                    when (refreshState) {
                                        // Only REFRESHING starts a load; every other state change
                                        // falls through to the empty else branch.
                                        FooterRefreshState.REFRESHING -> {
                                            loadMore { isSuccess, passback, hasMoreToRefresh ->
                                                if(!isSuccess) {
                                                    // On failure the footer is closed with SUCCESS, and
                                                    // passback and hasMore keep their previous values.
                                                    footerRefreshRef.view?.endRefresh(
                                                        FooterRefreshEndState.SUCCESS
                                                    )
                                                } else {
                                                    // Example: a successful load with hasMoreToRefresh
                                                    // false ends with NONE_MORE_DATA and sets hasMore to
                                                    // false, which removes this footer through the vif
                                                    // above.
                                                    footerRefreshRef.view?.endRefresh(
                                                        if (hasMoreToRefresh) FooterRefreshEndState.SUCCESS else FooterRefreshEndState.NONE_MORE_DATA
                                                    )
                                                    ctx.passback = passback
                                                    hasMore = hasMoreToRefresh
                                                }
                                            }
                                        }
                                        else -> {
                                        }
                                    }
                                }
                                // Tapping the footer starts a refresh by hand instead of waiting
                                // for the preload distance.
                                click {
                                    footerRefreshRef.view?.beginRefresh()
                                }
                            }
                        }
                    }
                    // Trailing 100-unit spacer at the end of the list.
                    View {
                        attr {
                            height(100f)
                        }
                    }
                }
            }
        }
    }
}
