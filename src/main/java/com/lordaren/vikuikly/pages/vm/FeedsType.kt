/*
 * Lists the feed kinds, each carrying its own name as value.
 */
package com.lordaren.vikuikly.pages.vm

enum class FeedsType(val value: String) {
	RecentChats("RecentChats"),
	Mine("Mine"),
	RecentInvited("RecentInvited");
}
