package com.lordaren.karaoke_valmetia.group

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Fills the group chat's @Autowired fields from its intent, as ARouter's inject expects.
 */
class `GroupChatMainActivity$$ARouter$$Autowired` : ISyringe {

    override fun inject(`object`: Any) {
        val target = `object` as GroupChatMainActivity
        // A missing extra keeps the field's current value.
        target.groupId = target.intent.getStringExtra("group_id") ?: target.groupId
        target.groupName = target.intent.getStringExtra("group_name") ?: target.groupName
        target.groupUnreadAtMsg = target.intent.getBooleanExtra("group_unread_at", target.groupUnreadAtMsg)
    }
}
