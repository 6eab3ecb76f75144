/*
 * Empty event type for the add-member list; it adds nothing to ComposeEvent.
 */
package app.group.ui

import com.tencent.kuikly.core.base.ComposeEvent

class AddMemberListEvent: ComposeEvent()
