/*
 * Forwards a script request to join a group. The argument itself must be the room id string, and
 * the callback receives a map whose success key carries the service's result.
 */
package com.lordaren.aigc.android.component.knative.jalderel.plugin

import app.log.KnLog
import com.lordaren.aigc.android.component.service.GroupChat.IGroupChatService
import jalderel.bridge.PluginContext
import plugin.JsPlugin

class JoinGroupPlugin : JsPlugin {

    companion object {
        const val TAG: String = "[Plugin]JoinGroupPlugin"
    }

    override fun invokeAny(
        context: PluginContext,
        method: String,
        params: Any?,
        callback: ((Any?) -> Unit)?
    ): Any? {
        KnLog.info(TAG, "[JoinGroupPlugin]")
        if (params == null) {
            callback?.invoke(mapOf("success" to false))
            return null
        }
        // An array or any other non-String argument yields {success=false} immediately.
        if (params !is String) {
            callback?.invoke(mapOf("success" to false))
            return null
        }
        IGroupChatService.getService().joinGroup(params) { success ->
            callback?.invoke(mapOf("success" to success))
        }
        return null;
    }
}
