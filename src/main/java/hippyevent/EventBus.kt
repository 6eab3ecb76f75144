package hippyevent

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Named events from Evvivo modules and the loader to whoever subscribed to the name.
 */
object EventBus {
    private val subscribers = ConcurrentHashMap<String, CopyOnWriteArrayList<(Any) -> Unit>>()

    fun subscribe(name: String, subscriber: (Any) -> Unit) {
        subscribers.getOrPut(name) { CopyOnWriteArrayList() }.add(subscriber)
    }

    fun post(name: String, payload: Any) {
        subscribers[name]?.forEach { it(payload) }
    }
}
