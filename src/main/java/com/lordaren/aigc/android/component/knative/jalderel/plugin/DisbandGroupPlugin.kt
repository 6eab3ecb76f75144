/*
 * Forwards a script request to disband a group. The argument itself must be the room id string,
 * and the result reaches the callback wrapped as a map with a single success key rather than a
 * bare Boolean.
 */
package com.lordaren.aigc.android.component.knative.jalderel.plugin

import app.log.KnLog
import com.lordaren.aigc.android.component.service.GroupChat.IGroupChatService
import jalderel.bridge.PluginContext
import plugin.JsPlugin

class DisbandGroupPlugin : JsPlugin {

    companion object {
        const val TAG: String = "[Plugin]DisbandGroupPlugin"
    }

    override fun invokeAny(
        context: PluginContext,
        method: String,
        params: Any?,
        callback: ((Any?) -> Unit)?
    ): Any? {
        KnLog.info(TAG, "[DisbandGroupPlugin]")
        if (params == null) {
            callback?.invoke(mapOf("success" to false))
            return null
        }
        // Any other argument type, an array included, reports failure without contacting the
        // service.
        if (params !is String) {
            callback?.invoke(mapOf("success" to false))
            return null
        }
        IGroupChatService.getService().disbandGroup(params) { success ->
            callback?.invoke(mapOf("success" to success))
        }
        return null;
    }
}
