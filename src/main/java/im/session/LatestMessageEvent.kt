/*
 * Events about a session's latest message. The only kind carries the changed key, and its toString
 * returns a fixed name.
 */
package im.session

sealed class LatestMessageEvent {
    class LatestMessageModifyEvent(val mKey: String) : LatestMessageEvent() {
        override fun toString(): String {
            return "OnLatestMessageModify"
        }
    }
}
