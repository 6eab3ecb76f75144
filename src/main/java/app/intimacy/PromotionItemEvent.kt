/*
 * Event class with no members of its own beyond ComposeEvent.
 */
package app.intimacy

import com.tencent.kuikly.core.base.ComposeEvent

class PromotionItemEvent : ComposeEvent()
