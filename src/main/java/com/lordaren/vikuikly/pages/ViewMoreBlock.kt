/*
 * Provides the condition and content for a centered "view more" text under the member list. The
 * condition repeats the body footer's size-and-role check. A click opens the full member list page
 * and passes the group ID and the user's role.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.base.Color
import com.tencent.kuikly.core.directives.ConditionView
import com.tencent.kuikly.core.module.RouterModule
import com.tencent.kuikly.core.nvi.serialization.json.JSONObject
import com.tencent.kuikly.core.views.Text
import layout.AttrSizeUtil

// Shows the "view more" entry only when there are more than 8 members and the role is not 0.
internal class ViewMoreCondition(private val page: GroupChatProfilePage) : () -> Any? {
    /**
     * The result is a Boolean returned as Any? for the directive: 9 entries with role 2 gives
     * true, while 9 entries with role 0, or 8 entries with any role, gives false.
     */
    override fun invoke(): Any? {
        return page.datalist.size > 8 &&
            page.userRole != 0
    }
}

internal class ViewMoreBlock(private val page: GroupChatProfilePage) : (ConditionView) -> Unit {
    override fun invoke(viewMore: ConditionView) {
        viewMore.Text {
            attr {
                alignSelfCenter()
                textAlignCenter()
                color(Color(555819366L))
                fontSize(page.scaleUtil().scaleValue(24f))
                fontWeight500()
                text("查看更多")
                marginBottom(page.scaleUtil().scaleValue(30f))
                AttrSizeUtil.applySize(this, page.scaleUtil().scaleValue(40f))
            }
            event {
                click {
                    val jsonObject = JSONObject().apply {
                        put(
                            "groupID",
                            page.groupID
                        )
                        // The role goes along with the group ID, so the member list page receives
                        // the same role that this page used.
                        put("userRole", page.userRole)
                    }
                    (getPager().acquireModule("KRRouterModule") as RouterModule).openPage(
                        "GroupMemberListPage",
                        jsonObject
                    )
                }
            }
        }
    }
}
