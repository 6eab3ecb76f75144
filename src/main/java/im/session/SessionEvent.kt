/*
 * Session change events: deletion by keys, new or modified message models, and clearing. Each
 * toString returns a fixed name without its payload, and ClearEvent is one shared object that
 * carries no data.
 */
package im.session

import app.im.model.MessageModel

sealed class SessionEvent {
    class DeleteEvent(val mMultiKeys: List<String>) : SessionEvent() {
        override fun toString(): String {
            return "OnDelete"
        }
    }
    class NewEvent(val mModels: List<MessageModel>) : SessionEvent() {
        override fun toString(): String {
            return "OnNew"
        }
    }
    class ModifyEvent(val mModels: List<MessageModel>) : SessionEvent() {
        override fun toString(): String {
            return "OnModify"
        }
    }
    object ClearEvent : SessionEvent() {
        override fun toString(): String {
            return "OnClear"
        }
    }
}
