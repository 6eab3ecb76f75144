/*
 * Configures the group-disband dialog of a GroupChatProfilePage. Both buttons hide the modal. Only
 * the cancel handler asks the bridge to disband page.groupID, and the bridge's JSON result then
 * leads either to a success toast, page close and report, or to a failure toast.
 */
package com.lordaren.vikuikly.pages

import app.text.LanguageTranslator
import com.lordaren.vikuikly.base.bridgeModule2
import com.lordaren.vikuikly.base.reportModule2

internal class DisbandDialogConfig(private val page: GroupChatProfilePage) : (VIDialogView) -> Unit {
    override fun invoke(view: VIDialogView) {
        view.attr {
            leftText = LanguageTranslator.translate("确认解散群聊")
            rightText = "解散后，群成员和群主都将被移除群聊"
            label = "取消"
            iconUrl = "解散"
        }
        view.event {
            onConfirm {
                page.showModal = false
            }
            onCancel {
                page.showModal = false
                // The modal is hidden before the request is sent, so the dialog is gone whatever
                // the bridge later reports.
                bridgeModule2.disbandGroup(page.groupID) {
                    // A null result ends the callback silently, with no toast, page close or
                    // report.
                    if (it == null) {
                        return@disbandGroup
                    }
                    if (it.optBoolean("success")) {
                        bridgeModule2.showToast("解散成功")
                        // The page is closed before the success click is reported, and the report
                        // carries page.groupID as str1.
                        page.closePage()
                        reportModule2.reportClick(
                            "group_detail_page#disband_success#null#write_disband_group#113",
                            mutableMapOf("int1" to "2", "str1" to page.groupID),
                            true
                        )
                    } else {
                        bridgeModule2.showToast(LanguageTranslator.translate("解散失败"))
                    }
                }
            }
        }
    }
}
