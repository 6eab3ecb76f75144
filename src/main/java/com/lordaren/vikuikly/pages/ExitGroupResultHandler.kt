/*
 * Handles the host's reply to an exit-group request: on success it shows a toast, closes the page
 * and reports the exit; otherwise it shows a translated retry toast.
 */
package com.lordaren.vikuikly.pages

import app.text.LanguageTranslator
import app.group.ui.ConfirmDialogEvent
import com.tencent.kuikly.core.nvi.serialization.json.JSONObject
import com.lordaren.vikuikly.base.bridgeModule2
import com.lordaren.vikuikly.base.reportModule2

class ExitGroupResultHandler(
    val event: ConfirmDialogEvent,
    val ctx: GroupChatProfilePage
) : (JSONObject?) -> Unit {
    override fun invoke(resp: JSONObject?) {
        // A null reply returns at once, so no toast appears.
        val resp = resp ?: return
        if (resp.optBoolean("success")) {
            event.bridgeModule2.showToast("退出成功")
            ctx.closePage()
            // Sent after closePage, with the group ID as str1.
            event.reportModule2.reportClick(
                "group_detail_page#exit_success#null#write_exit_group#113",
                mutableMapOf("str1" to ctx.groupID)
            )
        } else {
            event.bridgeModule2.showToast(LanguageTranslator.translate("退出失败请重试～"))
        }
    }
}
