/*
 * Declares chat entry points reached by route path: launching a chat between a host and a robot,
 * opening a robot chat, optionally inside a given Fragment, and saving and reading byte arrays.
 */
package com.lordaren.aigc.android.component.service.chat

import android.content.Context
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.template.IProvider
import router.Router

interface IChatService : IProvider {
    /**
     * The empty default body means implementations need not override IProvider's init.
     */
    override fun init(context: Context?) {}

    fun launchChat(hostUid: Long, robotUid: Long, from: String, robotName: String = "")
    fun openRobotChat(robotUid: Long)
    fun openChatInFragment(context: Fragment, robotUid: Long)
    fun saveByteArrays(array: Array<ByteArray>)
    fun getByteArrays(): Array<ByteArray>?
    
    companion object {
        @Suppress("UNCHECKED_CAST")
        fun getService(): IChatService {
            return Router.getInstance().build("/business_chat/component_service")
                .navigation() as IChatService
        }
    }
}
