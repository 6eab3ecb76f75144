/*
 * Polls for new messages on an adaptive interval for as long as the session given by mSessionKey
 * is reported as in chat. doTask starts from the configured minimum delay, sleeps, then runs
 * mCallback, whose Boolean result shortens or lengthens the next wait through computeDelay. The
 * delay bounds and the in-chat state are read from ServiceContext on every access, so config or
 * chat changes take effect in the next round.
 */
package com.lordaren.lib_base_im.core.tasks.recycle

import com.lordaren.lib_base_im.core.ServiceContext
import gp.Task
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import fenvatra.KimLog

/*
* 进入聊天界面后，按指定间隔时间进行拉取消息操作
* */
class RecycleInChatMessageTask(
    private val mSessionKey: String,
    private val mContext: ServiceContext,
    private val mCallback: suspend () -> Boolean
) : Task<Unit, Unit> {

    private val isSessionInChat: Boolean
        get() = mContext.contextHelper.isInChat(mSessionKey)
    private val minDelay: Long
        get() = mContext.config.inChatMinDelay()
    private val maxDelay: Long
        get() = mContext.config.inChatMaxDelay()

    /**
     * With an update the wait halves but stays at or above minDelay, e.g. 4000 gives 2000; without
     * one it grows by a quarter up to maxDelay, e.g. 4000 gives 5000.
     */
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
            while (true) {
                // Checked before each sleep, so leaving the chat ends the loop at the next round
                // rather than mid-wait; cancellation during delay ends it by exception.
                if (!isActive || !isSessionInChat) {
                    KimLog.info(Module, "done")
                    break
                }
                KimLog.info(Module, "delay:$delay")
                delay(delay)
                KimLog.info(Module, "loop")
                // The callback runs only after a sleep, so the first poll comes one minDelay after
                // the task starts.
                delay = computeDelay(delay, mCallback())
            }
        }
    }

    companion object {
        private const val Module = "RecycleInChatMessageTask"
    }
}
