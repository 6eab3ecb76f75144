/*
 * Forwards a script request to remove members from a group. It takes the room id from the first
 * array element and one uid per byte-array element, then passes the service's success flag to the
 * callback as a bare Boolean.
 */
package com.lordaren.aigc.android.component.knative.jalderel.plugin

import app.log.KnLog
import app.media.util.JceCodec
import com.lordaren.aigc.android.component.service.GroupChat.IGroupChatService
import dravivik.GroupMemberBaseInfo
import jalderel.bridge.PluginContext
import plugin.JsPlugin

class DeleteGroupMemberPlugin : JsPlugin {

    companion object {
        const val TAG: String = "[Plugin]DeleteGroupMemberPlugin"
    }

    override fun invokeAny(
        context: PluginContext,
        method: String,
        params: Any?,
        callback: ((Any?) -> Unit)?
    ): Any? {
        KnLog.info(TAG, "[DeleteGroupMemberPlugin]")
        if (params == null) {
            callback?.invoke(false)
            return null
        }
        if (params !is Array<*>) {
            callback?.invoke(false)
            return null
        }
        // A non-String first element leaves roomId null, so the request reports false without
        // calling the service.
        val roomId = params[0] as? String
        // Decoding matches the add plugin: each byte array yields one uid, or an empty string when
        // the record decodes to null.
        val members = params.filterIsInstance<ByteArray>().map {
            JceCodec.readStruct(GroupMemberBaseInfo(), it)?.encryptUid ?: ""
        }
        if (roomId != null) {
            IGroupChatService.getService().removeGroupMembers(roomId, members) { success ->
                callback?.invoke(success)
            }
        } else {
            callback?.invoke(false)
        }
        return null;
    }
}
