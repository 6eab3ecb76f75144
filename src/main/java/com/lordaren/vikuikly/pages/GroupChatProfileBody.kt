/*
 * Builds the group member section: the container gets its attributes, then one rendered row per
 * entry that a provider reads from the page, then a conditional footer. The footer nests two
 * add-member style items, and the second opens the add-members page for the current group, then
 * logs a click. The closures read the shared page object when they run, so the page's fields must
 * be set before rendering or clicking.
 */
package com.lordaren.vikuikly.pages

import app.bridge.ReportModule
import app.groupchat.addGroupMemberItem
import com.tencent.kuikly.core.directives.vfor
import com.tencent.kuikly.core.directives.vif
import com.tencent.kuikly.core.module.RouterModule
import com.tencent.kuikly.core.nvi.serialization.json.JSONObject
import com.tencent.kuikly.core.views.DivView
import com.lordaren.vikuikly.base.reportModule2

internal class GroupChatProfileBody(private val page: GroupChatProfilePage) : (DivView) -> Unit {
    override fun invoke(container: DivView) {
        container.attr(MemberListAttr(page))

        // The list is passed as a provider, so vfor reads page.showMemberlist itself rather than a
        // copy captured here.
        container.vfor(MemberListProvider(page), MemberListRenderer(page))
        // The footer shows only with more than 8 entries in page.datalist and a userRole
        // other than 0; exactly 8 hides it.
        container.vif({
            page.datalist.size > 8 &&
                page.userRole != 0
        }) {
            // Both items below sit under this second condition, so they appear only when the outer
            // check and this one both hold.
            vif(CanAddMemberCondition(page)) {
                addGroupMemberItem {
                    attr(DeleteButtonStyle(page))
                    event(DeleteButtonBinder(page))
                }
                addGroupMemberItem {
                    attr {
                        remark = "group_add_member.png"
                        nickName = "添加"
                        marginTop(0f)
                        marginBottom(page.scaleUtil().scaleValue(30f))
                    }
                    event {
                        click {
                            val jsonObject = JSONObject().apply {
                                put(
                                    "groupId",
                                    page.groupID
                                )
                            }
                            (getPager().acquireModule("KRRouterModule") as RouterModule).openPage(
                                "AddGroupMembers",
                                jsonObject
                            )
                            this.reportModule2.reportClick("group_detail_page#add_button#null#click#113")
                        }
                    }
                }
            }
        }
    }
}
