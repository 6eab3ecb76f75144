/*
 * Renders group search results as either an empty-state placeholder or a scrolling list of group
 * cards that loads more pages on demand. The body picks its branch from emptyState, then repeats a
 * card over viewModel.groupItems. Tapping a card opens the group chat or routes to the group
 * profile page, then reports a click. A footer exists only while items are present and hasMore
 * holds. When it enters REFRESHING it calls loadMore, whose callback closes the refresh and stores
 * passback and hasMore, the state this page shares with SearchListPage.
 */
package com.lordaren.vikuikly.pages

import app.event.addExploreGroupCard
import app.jalderel.model.ClosePageParams
import app.text.LanguageTranslator
import com.tencent.kuikly.core.base.Color
import com.tencent.kuikly.core.base.ViewBuilder
import com.tencent.kuikly.core.base.attr.ImageUri
import com.tencent.kuikly.core.directives.velse
import com.tencent.kuikly.core.directives.vfor
import com.tencent.kuikly.core.directives.vif
import com.tencent.kuikly.core.nvi.serialization.json.JSONObject
import com.tencent.kuikly.core.views.FooterRefresh
import com.tencent.kuikly.core.views.FooterRefreshEndState
import com.tencent.kuikly.core.views.FooterRefreshState
import com.tencent.kuikly.core.views.Image
import com.tencent.kuikly.core.views.List
import com.tencent.kuikly.core.views.Text
import com.tencent.kuikly.core.views.View
import com.lordaren.vikuikly.base.bridgeModule2
import com.lordaren.vikuikly.base.reportModule2
import com.lordaren.vikuikly.base.routerModule2
import com.lordaren.vikuikly.pages.vm.SearchViewModel

/**
 * Hands pageType and viewModel to SearchListPage while also overriding both as its own vals, so
 * the base class and this body read the same view model.
 */
class SearchGroupListPage(
    override val pageType: Int,
    override val viewModel : SearchViewModel
) : SearchListPage(pageType = pageType, viewModel = viewModel) {

    override fun body(): ViewBuilder = {
        vif({emptyState}) {
            View {
                attr {
                    flex(1F)
                    marginTop(200F)
                    flexDirectionColumn()
                    alignItemsCenter()
                }
                Image {
                    attr {
                        size(150F, 150F)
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
                        // The placeholder label goes through LanguageTranslator instead of being
                        // set as raw text.
                        with(LanguageTranslator) { applyText("暂无内容") }
                    }
                }
            }
        }
        velse {
            List {
                attr {
                    flex(1F)
                    keepAlive(false)
                    showScrollerIndicator(false)
                    firstContentLoadMaxIndex(4)
                }
                // The list repeats over viewModel.groupItems, and each element is both the tap
                // target and the card's style.
                vfor({ viewModel.groupItems }) { item ->
                    addExploreGroupCard {
                        event {
                            onTap {
                                // Either jump straight into the group chat or open the group's profile page
                                if(item.visible){
                                    // Name and alias are URL-encoded, and null becomes an empty
                                    // string. For example, name "g1" with alias null gives
                                    // group_id=encodeUrl("g1") and group_name=encodeUrl("").
                                    bridgeModule2.openScheme(
                                        ClosePageParams(
                                            "exampleapp://app.example?action=groupChat&group_id=${bridgeModule2.encodeUrl(
                                                item.name ?: ""
                                            )}&group_name=${bridgeModule2.encodeUrl(
                                                item.alias?: ""
                                            )}&from=Search"
                                        )
                                    )

                                }else{
                                    // Unlike the scheme branch, item.name is put into the JSON as
                                    // it is, with no null fallback. userRole is fixed at 0 and
                                    // isFromSearch at true.
                                    routerModule2.openPage(
                                        "GroupChatProfilePage",
                                        JSONObject().put("groupID", item.name).put("userRole", 0).put("router", "openPage").put("isFromSearch",true)
                                    )
                                }
                                // The report runs after either branch. The this@ qualifier reaches
                                // the page's module from inside the card's builder scope.
                                this@SearchGroupListPage.reportModule2.reportClick("search_page#group_card#null#click#113")
                            }
                        }
                        attr {
                            style = item
                        }
                    }
                }
                View {
                    attr {
                        height(50f)
                    }
                }
                // Both conditions are re-evaluated, so the footer is removed once hasMore turns
                // false or the list empties.
                vif({ viewModel.groupItems.isNotEmpty() && hasMore }) {
                    FooterRefresh {
                        ref {
                            // The ref is kept so the load callback and the click handler can reach
                            // the footer view to end or start a refresh.
                            footerRefreshRef = it
                        }
                        attr {
                            preloadDistance(600f)
                            allCenter()
                            height(60f)
                        }
                        event {
                            refreshStateDidChange {
                                when (it) {
                                    // Only the REFRESHING state triggers a load, and the else
                                    // branch ignores every other state.
                                    FooterRefreshState.REFRESHING -> {

                                        loadMore { success, passback, moreData ->
                                            if (!success) {
                                                // On failure the footer still ends with SUCCESS, so
                                                // it stays usable, while passback and hasMore keep
                                                // their old values.
                                                footerRefreshRef.view?.endRefresh(
                                                    FooterRefreshEndState.SUCCESS
                                                )
                                            } else {
                                                // moreData true ends with SUCCESS and false ends
                                                // with NONE_MORE_DATA.
                                                footerRefreshRef.view?.endRefresh(
                                                    if (moreData) {
                                                        FooterRefreshEndState.SUCCESS
                                                    } else {
                                                        FooterRefreshEndState.NONE_MORE_DATA
                                                    }
                                                )
                                                this@SearchGroupListPage.passback = passback
                                                // A false value here makes the vif above fail, which
                                                // drops the footer.
                                                this@SearchGroupListPage.hasMore = moreData
                                            }
                                        }

                                    }
                                    else -> {}
                                }
                            }

                            click {
                                // A tap starts the refresh manually. The state change then arrives
                                // as REFRESHING and runs the same load path.
                                footerRefreshRef.view?.beginRefresh()
                            }

                        }
                    }
                }

                // A trailing spacer leaves room below the footer at the end of the list.
                View {
                    attr {
                        height(100f)
                    }
                }
            }
        }
    }




}
