/*
 * Polls for new messages on an adaptive interval while the app has no chat open, backing off when
 * polls bring nothing. Unlike the in-chat task, leaving this state does not end it; only coroutine
 * cancellation does. The first wait happens before the loop, so every round is poll, compute the
 * next delay, check for cancellation, then sleep. Delay bounds and chat state are re-read from
 * ServiceContext on each access.
 */
package com.lordaren.lib_base_im.core.tasks.recycle

import com.lordaren.lib_base_im.core.ServiceContext
import gp.Task
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import fenvatra.KimLog

/*
* 进入应用内，但没有在聊天界面后，按指定的间隔时间进行拉取消息操作
* */
class RecycleNoChatMessageTask(
    private val mContext: ServiceContext,
    private val mCallback: suspend () -> Boolean
) : Task<Unit, Unit> {

    private val isNoChatActive: Boolean
        get() = mContext.contextHelper.hasNoChat()
    private val minDelay: Long
        get() = mContext.config.noChatMinDelay()
    private val maxDelay: Long
        get() = mContext.config.noChatMaxDelay()

    private fun computeDelay(currentTime: Long, existUpdate: Boolean): Long {
        return if (existUpdate) {
            maxOf(minDelay, (currentTime * 0.5f).toLong())
        } else {
            minOf(maxDelay, (currentTime * 1.25f).toLong())
        }
    }

    override suspend fun doTask(params: Unit) {
        coroutineScope {
            var delay = minDelay
            // Returns before the first sleep if the scope is already cancelled.
            if (!isActive) {
                KimLog.info(Module, "done")
                return@coroutineScope
            }

            KimLog.info(Module, "delay:$delay")
            delay(delay)
            while (true) {
                // When hasNoChat() is false, this round skips the callback but the loop keeps
                // going; the round counts as having no update.
                val continued = if (!isNoChatActive) {
                    KimLog.warn(Module, "cancel with in chat")
                    false
                } else {
                    KimLog.info(Module, "loop")
                    mCallback()
                }

                // A false result grows the wait toward maxDelay, so while a chat stays open the
                // interval backs off, e.g. 8000 becomes 10000 until it hits the cap.
                delay = computeDelay(delay, continued)
                // Only cancellation stops this loop; an open chat merely skips callbacks.
                if (!isActive) {
                    KimLog.info(Module, "done")
                    break
                }

                KimLog.info(Module, "delay:$delay")
                delay(delay)
            }
        }
    }

    companion object {
        private const val Module = "RecycleNoChatMessageTask"
    }

}
