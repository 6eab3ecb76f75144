/*
 * Formats a group member as the string form of its encryptUid.
 */
package com.lordaren.vikuikly.pages

import groupinfo.GroupMemberBaseInfo2

object MemberEncryptUidFormatter : (GroupMemberBaseInfo2) -> CharSequence {
    override fun invoke(item: GroupMemberBaseInfo2): CharSequence {
        return item.encryptUid.toString()
    }
}
