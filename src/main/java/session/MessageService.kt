/*
 * Contract for the IM message and session backend. Its suspending calls fetch users, sessions and
 * message pages; acknowledge messages; clear, hide, delete and pin sessions; and send messages
 * with retries. SendResult carries the outcome of one send, and the RetryPolicy companion supplies
 * the wait between attempts.
 */
package session

import androidx.annotation.IntRange
import renvenex.MsgInfo
import renvenex.MsgSendInfo
import renvenex.SendResultItem
import renvenex.SessionInfo
import renvenex.UserInfo
import zalrarix.BatchGetTargetInfoRsp
import zalrarix.GetMsgRsp
import zalrarix.GetSessionListRsp
import zalrarix.SyncMsgRsp

interface MessageService {
    /**
     * One constructor takes a bare return code. The other copies the sync timestamp, code,
     * message, no-retry flag and error text from a SendResultItem. seq and retryCount start at 0
     * in both.
     */
    class SendResult {
        var seq: Long = 0
        var retryCount: Int = 0
        var svrTime: Long = 0
        var ret = 0
        var recvSyncTs: Long = 0
        var msg: MsgInfo? = null
        var noRetry = 0
        var errMsg: String? = null

        constructor(svrTime: Long, ret: Int) {
            this.svrTime = svrTime
            this.ret = ret
        }

        constructor(svrTime: Long, res: SendResultItem) {
            this.svrTime = svrTime
            this.recvSyncTs = res.recvSyncTs
            this.ret = res.ret
            this.msg = res.msg
            this.noRetry = res.noRetry
            this.errMsg = res.errmsg
        }

        /**
         * A noRetry of 0 allows another attempt, and any nonzero value blocks it.
         */
        val isRetryable: Boolean get() = noRetry == 0
    }

    suspend fun getUserDetail(userId: Long): Pair<UserInfo?, BatchGetTargetInfoRsp?>

    suspend fun getSessionList(
        fromType: Int,
        passBack: ByteArray?,
    ): GetSessionListRsp?

    /**
     * 确认单条消息
     */
    suspend fun ackMessage(messageKey: String): Boolean

    /**
     * 确认多条消息
     */
    suspend fun ackMessages(messageKeys: List<String>): Boolean

    suspend fun clearSessionListUnread(sessionKey: String, sessionSeq: Long): Boolean

    suspend fun deleteSessionByKey(sessionKey: String): Boolean

    suspend fun hideSession(sessionKey: String): Boolean

    suspend fun clearSession(sessionKey: String): Boolean

    suspend fun setSessionTopByKey(sessionKey: String, isTop: Boolean): Boolean

    suspend fun getSessionDetailByKey(sessionKey: String, active: Boolean): SessionInfo?
    suspend fun getUserSession(userId: Long, active: Boolean): SessionInfo?
    suspend fun getGroupSession(groupId: Long, active: Boolean): SessionInfo?

    suspend fun syncLatestMessages(mailSeq: Long, activeType: Int): SyncMsgRsp?

    /**
     * 拉取历史消息
     */
    suspend fun getPreviousMessages(sessionKey: String, sessionSeq: Long = 0, count: Int = 20): GetMsgRsp?

    /**
     * 发消息入口，带有重试功能
     *
     * @param sendInfo 消息发送信息
     * @param maxRetryCount 最大重试次数，默认 5 次
     * @return 包含最终结果的 SendResult
     */
    suspend fun sendMessage(sendInfo: MsgSendInfo, maxRetryCount: Int = 5): SendResult

    /**
     * 重试策略
     */
    companion object RetryPolicy {
        /**
         * 计算重试时间（毫秒）
         *
         * @param curRetry 当前重试次数（从0开始）
         */
        fun computeBackoffMillis(@IntRange(from = 0) curRetry: Int): Long {
            // Gives 2 to the power curRetry in seconds, capped at 10. Retries 0 to 3 give 1000,
            // 2000, 4000 and 8000 ms, and retry 4 onward gives 10000. A huge curRetry saturates
            // toInt at Int.MAX_VALUE and is still capped to 10000. A negative curRetry yields a
            // fraction that truncates to 0, so the wait is 0 ms.
            val exponential = Math.pow(2.0, curRetry.toDouble()).toInt()
            val clamped = Math.max(0, exponential)
            val capped = Math.min(10, clamped)
            return (capped * 1000).toLong()
        }
    }
}
