/*
 * Forwards a script request to create a group from encoded member records. Every byte-array
 * element is decoded into a full GroupMemberBaseInfo, and the list goes to the group chat service.
 * The callback receives the service's flag as a bare Boolean.
 */
package com.lordaren.aigc.android.component.knative.jalderel.plugin

import app.log.KnLog
import app.media.util.JceCodec
import com.lordaren.aigc.android.component.service.GroupChat.IGroupChatService
import dravivik.GroupMemberBaseInfo
import jalderel.bridge.PluginContext
import plugin.JsPlugin

class CreateGroupPlugin : JsPlugin {

    companion object {
        const val TAG: String = "[Plugin]CreateGroupPlugin"
    }

    override fun invokeAny(
        context: PluginContext,
        method: String,
        params: Any?,
        callback: ((Any?) -> Unit)?
    ): Any? {
        KnLog.info(TAG, "[CreateGroupPlugin]")
        if (params == null) {
            callback?.invoke(false)
            return null
        }
        if (params !is Array<*>) {
            callback?.invoke(false)
            return null
        }

        // No room id is read here, and records that decode to null are dropped rather than
        // replaced. This differs from the add and delete plugins.
        val members = params.filterIsInstance<ByteArray>().mapNotNull {
            JceCodec.readStruct(GroupMemberBaseInfo(), it)
        }
        IGroupChatService.getService().addGroupMemberInfos(members) { success ->
            callback?.invoke(success)
        }
        return null
    }
}
