/*
 * Holds one member selection callback that receives a GroupMemberBaseInfo2.
 */
package app.groupchat

import com.tencent.kuikly.core.base.ComposeEvent
import groupinfo.GroupMemberBaseInfo2

class MemberSelectEvent : ComposeEvent() {
    private var memberSelectHandler: ((GroupMemberBaseInfo2) -> Unit)? = null
    val memberSelect: ((GroupMemberBaseInfo2) -> Unit)?
        get() = memberSelectHandler

    /**
     * A later call replaces the earlier handler; until one is set, memberSelect is null.
     */
    fun onMemberSelect(handlerFn: (GroupMemberBaseInfo2) -> Unit) {
        memberSelectHandler = handlerFn
    }
}
