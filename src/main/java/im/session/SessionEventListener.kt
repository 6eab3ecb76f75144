/*
 * Subscriber for session events that also exposes its current list of message models.
 */
package im.session

import app.im.model.MessageModel

interface SessionEventListener {
    val models: List<MessageModel>
    fun onEvent(event: SessionEvent)
}
