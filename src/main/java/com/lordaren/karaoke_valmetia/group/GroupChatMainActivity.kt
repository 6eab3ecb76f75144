/*
 * Opens a group chat screen. The router starts this activity with a group id, a group name and an
 * unread-at flag. onCreate injects them into the fields, then copies them under the same keys into
 * a bundle for the conversation fragment.
 */
package com.lordaren.karaoke_valmetia.group

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lordaren.modular.component.framework.ui.BaseActivity
import router.Router
import kotlin.jvm.JvmField

@Route(path = GroupChatMainActivity.PATH)
class GroupChatMainActivity : BaseActivity() {

    @JvmField
    @Autowired(name = "group_id", required = true)
    var groupId: String = ""

    @JvmField
    @Autowired(name = "group_name", required = true)
    var groupName: String = ""

    @JvmField
    @Autowired(name = "group_unread_at", required = true)
    var groupUnreadAtMsg: Boolean = false

    companion object {
        const val PATH = "/business_chat_group/conversation"
    }

    override fun pageStyle(): Int = 4

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStatusBarLightMode(true)

        // Fill the @Autowired fields from the intent extras
        Router.getInstance().inject(this)
        // Built after inject so it carries the injected values; built earlier, the fragment would
        // receive the empty and false defaults.
        val bundle = Bundle()
        bundle.putString("group_id", groupId)
        bundle.putString("group_name", groupName)
        bundle.putBoolean("group_unread_at", groupUnreadAtMsg)

        startFragment("/group_chat/business_group_chat/conversation", bundle)
    }

}
