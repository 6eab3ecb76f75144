/*
 * Forwards a script request to add members to an existing group. The room id comes from the first
 * array element, and each byte-array element is decoded into a member's encryptUid. The service's
 * success flag reaches the callback as a bare Boolean, and the method returns null on every path.
 */
package com.lordaren.aigc.android.component.knative.jalderel.plugin

import app.log.KnLog
import app.media.util.JceCodec
import com.lordaren.aigc.android.component.service.GroupChat.IGroupChatService
import dravivik.GroupMemberBaseInfo
import jalderel.bridge.PluginContext
import plugin.JsPlugin

class AddGroupMemberPlugin : JsPlugin {

    companion object {
        const val TAG: String = "[Plugin]AddGroupMemberPlugin"
    }

    override fun invokeAny(
        context: PluginContext,
        method: String,
        params: Any?,
        callback: ((Any?) -> Unit)?
    ): Any? {
        KnLog.info(TAG, "[AddGroupMember]")
        if (params == null) {
            callback?.invoke(false)
            return null
        }
        if (params !is Array<*>) {
            callback?.invoke(false)
            return null
        }
        val roomId = params[0] as? String
        // Only ByteArray elements are kept, so the room id string is skipped. For ["r1", b1, b2]
        // this yields two uids, and a record that decodes to null becomes an empty string instead
        // of being dropped.
        val members =
            params.filterIsInstance<ByteArray>().map {
                JceCodec.readStruct(GroupMemberBaseInfo(), it)?.encryptUid
                    ?: ""
            }

        if (roomId != null) {
            IGroupChatService.getService().addGroupMembers(roomId, members,
                fun(success: Boolean) {
                    callback?.invoke(success)
                })
        } else {
            callback?.invoke(false)
        }
        return null
    }
}
