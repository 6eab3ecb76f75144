/*
 * Handles the bridge's reply to a join-group request. It hides loading, then shows a success toast
 * and reports a click, or shows a translated failure toast.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.nvi.serialization.json.JSONObject
import com.tencent.kuikly.core.views.compose.ButtonEvent
import app.text.LanguageTranslator
import com.lordaren.vikuikly.base.bridgeModule
import com.lordaren.vikuikly.base.reportModule

class JoinResultHandler(
    private val page: GroupChatProfilePage, private val event: ButtonEvent) : (JSONObject?) -> Unit {

    override fun invoke(it: JSONObject?) {
        // Loading is hidden before the null check, so it clears even when the reply is null.
        page.showLoading(false)
        // A null reply ends here with no toast and no report.
        it?.let { result ->
            if (result.optBoolean("success")) {
                event.bridgeModule.showToast("加入成功")
                event.reportModule.reportClick("group_detail_page#join_group#null#click#113")
            } else {
                event.bridgeModule.showToast(LanguageTranslator.translate("加入失败"))
            }
        }
    }
}
