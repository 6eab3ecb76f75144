/*
 * Empty attribute type for the add-member list; it adds nothing to ComposeAttr.
 */
package app.group.ui

import com.tencent.kuikly.core.base.ComposeAttr

class AddMemberListAttr : ComposeAttr()
