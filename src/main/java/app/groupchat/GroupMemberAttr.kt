/*
 * Holds the data shown for one group member: the member model plus id, avatar, names, tag,
 * description and remark.
 */
package app.groupchat

import com.tencent.kuikly.core.base.ComposeAttr
import com.tencent.kuikly.core.reactive.handler.observable
import groupinfo.GroupMemberBaseInfo2

class GroupMemberAttr : ComposeAttr() {
    /**
     * Must be assigned before it is read, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var model: GroupMemberBaseInfo2
    var memberId: String = ""
    var avatarUrl: String = ""
    /**
     * Only nickName is observable, so only its changes can drive reactive updates.
     */
    var nickName: String by observable("")
    var tag: String = ""
    var description: String = ""
    var remark: String = ""
}
