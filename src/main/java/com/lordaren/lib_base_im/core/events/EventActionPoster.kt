/*
 * Turns suspend postAction calls into a Flow of SessionInitializer actions. Collecting
 * mActionsFlow installs a listener that sends each posted action into the flow's channel, and
 * completion resets it to a no-op. Upstream errors are logged and swallowed, so collectors see a
 * normal completion.
 */
package com.lordaren.lib_base_im.core.events

import im.session.SessionInitializer
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import fenvatra.KimLog

internal class EventActionPoster() {

    // Set while the flow is collected; forwards posted actions into the flow's channel
    private var mDataPostListener: suspend (SessionInitializer) -> Unit = {}

    private var mCloseListener: () -> Unit = {}

    val mActionsFlow: Flow<SessionInitializer> = callbackFlow {
        val logTag = "EventActionPoster"
        KimLog.info(logTag, "Start...")

        // Reassigned on each collection, so the most recent collector receives the posts.
        mDataPostListener = {
            try {
                KimLog.info(logTag, "On post new action")
                send(it)
            } catch (e: Exception) {
                KimLog.info(logTag, "On post new action happened error:${e.message}")
                // Rethrows only if the posting caller is cancelled; other send failures are logged
                // and dropped.
                currentCoroutineContext().ensureActive()
            }
        }

        mCloseListener = {
            close()
        }

        // Keeps the listeners live until the channel closes or the collector is cancelled.
        awaitClose()
        KimLog.info(logTag, "Done")
    }.onCompletion {
        KimLog.info("EventActionPoster", "onCompletion")
        mDataPostListener = {}
        mCloseListener = {}
    }.catch { cause ->
        KimLog.info("EventActionPoster", "Catch error:${cause.message}")
    }

    /**
     * Does nothing when no collector is active.
     */
    suspend fun postAction(action: SessionInitializer) {
        return mDataPostListener.invoke(action)
    }

    companion object

}
