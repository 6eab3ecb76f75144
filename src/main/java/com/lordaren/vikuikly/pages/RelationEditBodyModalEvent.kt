/*
 * Used where an event block is required; its body is empty.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.base.event.Event

/**
 * 事件: 弹窗事件，不注册任何回调
 */
object RelationEditBodyModalEvent : ((Event) -> Unit) {
	override operator fun invoke(ModalEvent: Event) {
	}

}
