package com.lordaren.vikuikly.pages

import app.bridge.ReportModule
import groupchat.addGroupMemberItem
import com.tencent.kuikly.core.directives.vfor
import com.tencent.kuikly.core.directives.vif
import com.tencent.kuikly.core.module.RouterModule
import com.tencent.kuikly.core.nvi.serialization.json.JSONObject
import com.tencent.kuikly.core.views.DivView
import com.lordaren.vikuikly.base.reportModule2

/**
 * Builds the member section: one item per entry of page.memberList, then footer entries shown
 * under the same rule as ViewMoreCondition.
 */
internal class GroupChatProfileBody(private val page: GroupChatProfilePage) : (DivView) -> Unit {
    override fun invoke(container: DivView) {
        container.attr(ProfileBodyAttr(page))

        // The list is passed as a lambda, so vfor reads page.memberList itself rather than a copy
        // captured here.
        container.vfor({ page.memberList }) { member ->
            GroupMemberItem()({
                it.attr {
                    nickname = member.nickname
                }
            })
        }
        // The footer shows only with more than 8 entries in publicSwitchRef(page) and a userRole
        // other than 0; exactly 8 hides it.
        container.vif({
            GroupChatProfilePage.publicSwitchRef(page).size > 8 &&
                GroupChatProfilePage.userRole(page) != 0
        }) {
            vif(MemberFooterBlock(page)) {
                addGroupMemberItem {
                    attr(DeleteButtonAttr(page))
                    event(DeleteButtonEvent(page))
                }
                addGroupMemberItem {
                    attr {
                        remark = "group_add_member.png"
                        nickname = "添加"
                        marginTop(0f)
                        marginBottom(page.sizeAdapter().scale(30f))
                    }
                    event {
                        click {
                            // A null descText(page) throws here, so neither openPage nor the
                            // report below runs.
                            val jsonObject = JSONObject().apply {
                                put(
                                    "groupId",
                                    GroupChatProfilePage.descText(page)
                                        ?: throw UninitializedPropertyAccessException(
                                            "lateinit property groupID has not been initialized"
                                        )
                                )
                            }
                            (getPager().acquireModule("KRRouterModule") as RouterModule).openPage(
                                "AddGroupMembers",
                                jsonObject
                            )
                            // This is reached only after openPage returns without throwing.
                            ReportModule.report(
                                this.reportModule2,
                                "group_detail_page#add_button#null#click#113"
                            )
                        }
                    }
                }
            }
        }
    }
}
