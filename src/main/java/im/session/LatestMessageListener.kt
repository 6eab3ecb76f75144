/*
 * Callback that receives latest-message events.
 */
package im.session

interface LatestMessageListener {
    fun onEvent(event: LatestMessageEvent)
}
