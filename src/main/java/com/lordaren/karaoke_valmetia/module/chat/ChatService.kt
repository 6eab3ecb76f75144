/*
 * Serves as the chat service registered under a router path. `launchChat` opens the conversation
 * screen with host id, robot id, source and robot name extras. `openRobotChat` does nothing unless
 * a session fragment instance exists; otherwise it asks `IChatService.getService()` to open the
 * chat in that fragment and then posts event 1000, the same value as
 * `ChatEventHandler.EVENT_BlACK_ROBOT`.
 */
package com.lordaren.karaoke_valmetia.module.chat

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.tencent.component.utils.LogUtil
import com.lordaren.aigc.android.component.service.chat.IChatService
import com.lordaren.karaoke_valmetia.EdenContext
import com.lordaren.karaoke_valmetia.module.session.EdenSessionFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import router.Router

@Route(path = "/business_chat/component_service")
class ChatService: IChatService {

    override fun openRobotChat(robotUid: Long) {
        EdenSessionFragment.getInstance()?.let {
            IChatService.getService().openChatInFragment(it, robotUid)
            ChatEventHandler.notifyEvent(1000, robotUid)
        }
    }

    override fun launchChat(hostUid: Long, robotUid: Long, from: String, robotName: String) {
        // These extra keys match the ARGS_ constants `EdenChatActivity` reads at the same path, so
        // renaming a key on one side alone leaves the activity with its defaults.
        Router.getInstance()
            .build("/business_chat/conversation")
            .withLong("HOST_UID", hostUid)
            .withLong("ROBOT_UID", robotUid)
            .withString("FROM", from)
            .withString("ROBOT_NAME", robotName)
            .navigation()
    }

    override fun openChatInFragment(context: Fragment, robotUid: Long) {
        // The work runs on the IO dispatcher inside the fragment's lifecycle scope, so it is
        // cancelled if that scope ends first.
        context.lifecycleScope.launch(Dispatchers.IO) {
            LogUtil.i("ChatService", "clearRobotMessages robotUid=$robotUid")
            EdenContext.imService.observeUser(context.viewLifecycleOwner, robotUid).clear()
        }
    }

    override fun saveByteArrays(array: Array<ByteArray>) {
        sharedBytes = array
    }

    override fun getByteArrays(): Array<ByteArray> {
        return sharedBytes
    }

    companion object {
        /**
         * Because it lives in the companion object, every `ChatService` instance reads and writes
         * one shared array; it starts empty and the last save wins.
         */
        var sharedBytes: Array<ByteArray> = emptyArray()
    }

}
