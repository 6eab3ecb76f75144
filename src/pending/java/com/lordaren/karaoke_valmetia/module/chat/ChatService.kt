package com.lordaren.karaoke_valmetia.module.chat

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.tencent.component.utils.LogUtil
import com.lordaren.aigc.android.component.service.chat.IChatService
import com.lordaren.karaoke_valmetia.EdenContext
import com.lordaren.karaoke_valmetia.module.session.EdenSessionFragment
import f.a_2
import rz.j_2
import rz.w0_2

@Route(path = "/business_chat/component_service")
class ChatService: IChatService {

    override fun openRobotChat(robotUid: Long) {
        // Does nothing when EdenSessionFragment.getInstance() returns null; otherwise clearing is
        // requested before event 1000 is posted with robotUid as its data.
        EdenSessionFragment.getInstance()?.let {
            IChatService.getService().clearRobotMessages(it, robotUid)
            ChatEventHandler.notifyEvent(1000, robotUid)
        }
    }

    override fun launchChat(hostUid: Long, robotUid: Long, from: String, robotName: String) {
        a_2.d()
            .b("/business_chat/conversation")
            .withLong(EdenChatActivity.ARGS_HOST_UID, hostUid)
            .withLong(EdenChatActivity.ARGS_ROBOT_UID, robotUid)
            .withString(EdenChatActivity.ARGS_FROM, from)
            .withString(EdenChatActivity.ARGS_ROBOT_NAME, robotName)
            .navigation()
    }

    override fun clearRobotMessages(context: Fragment, robotUid: Long) {
        j_2.d(context.lifecycleScope, w0_2.b(), null, {
            LogUtil.i("ChatService", "clearRobotMessages robotUid=$robotUid")
            // Reads the fragment's viewLifecycleOwner, so this must run while the fragment has a
            // view; without one that getter throws.
            EdenContext.imService.observeUser(context.viewLifecycleOwner, robotUid).clear()
        }, 2, null)
    }

    override fun restoreChatState(array: Array<ByteArray>) {
        sharedBytes = array
    }

    override fun getChatState(): Array<ByteArray> {
        return sharedBytes
    }

    /**
     * Kept in the companion, so one state is shared by every ChatService instance in the process.
     * restoreChatState stores the given array reference as is.
     */
    companion object {
        var sharedBytes: Array<ByteArray> = emptyArray()
    }

}
