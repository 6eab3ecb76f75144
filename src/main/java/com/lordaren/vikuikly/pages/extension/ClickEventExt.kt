/*
 * Wraps a view's click listener so each tap builds a ClickEvent, runs the caller's handler first,
 * then reports the event to ClickTracker only when a config was given.
 */
package com.lordaren.vikuikly.pages.extension

import com.tencent.kuikly.core.base.DeclarativeBaseView
import com.tencent.kuikly.core.pager.IPager
import cw.ClickEvent
import cw.ClickTracker
import cw.ViewWrapper
import layout.CloseButtonConfig

/**
 * 点击事件扩展，点击上报
 */
internal fun DeclarativeBaseView<*, *>.click(clickable: CloseButtonConfig?, handler: (ClickEvent) -> Unit) {
	val view = ViewWrapper(this)
	val pager = getPagerSafely()
	event {
		click { p ->
			val clickEvent = ClickEvent(p, view, clickable, pager)
			handler(clickEvent)
			if (clickable != null) {
				ClickTracker.report(clickEvent)
			}
		}
	}
}

internal fun DeclarativeBaseView<*, *>.getPagerSafely(): IPager? {
	// Any throwable while reading pager is swallowed and yields null, so click setup itself never
	// fails here.
	return try {
		pager
	} catch (e: Throwable) {
		null
	}
}
