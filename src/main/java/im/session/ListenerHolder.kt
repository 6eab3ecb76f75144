/*
 * Mutable holder for one optional latest-message listener, which is null until assigned.
 */
package im.session

class ListenerHolder {
    var listener: LatestMessageListener? = null
}
