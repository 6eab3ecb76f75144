/*
 * Implements MessageService by building one request object per session or message operation,
 * stamping it with the shared AppConfig and sending it through the Requester under a fixed
 * "comm_im.webapp" command name. Most methods follow one shape: build the request, send it, cast
 * the response, log a warning when it is null, then return the response, one of its fields, or a
 * Boolean saying whether it arrived. Session detail lookups all go through fetchSessionDetail and
 * differ only in how the session is identified. Sending goes through sendMessage, a retry loop
 * with backoff around sendMessageOnce, which turns malformed replies into error results.
 */
package com.lordaren.lib_base_im.core.datasource

import android.os.SystemClock
import app.support.Requester
import renvenex.AppConfig
import renvenex.MsgSendInfo
import renvenex.SessionInfo
import renvenex.SessionKeyInfo
import renvenex.UserInfo
import zalrarix.BatchDelMsgReq
import zalrarix.BatchDelMsgRsp
import zalrarix.BatchGetTargetInfoReq
import zalrarix.BatchGetTargetInfoRsp
import zalrarix.ClearSessionMsgReq
import zalrarix.ClearSessionMsgRsp
import zalrarix.ClearSessionUnreadReq
import zalrarix.ClearSessionUnreadRsp
import zalrarix.DelSessionItemReq
import zalrarix.DelSessionItemRsp
import zalrarix.DelSingleMsgReq
import zalrarix.DelSingleMsgRsp
import zalrarix.GetMsgReq
import zalrarix.GetMsgRsp
import zalrarix.GetSessionDetailReq
import zalrarix.GetSessionDetailRsp
import zalrarix.GetSessionListReq
import zalrarix.GetSessionListRsp
import zalrarix.HideSessionReq
import zalrarix.HideSessionRsp
import zalrarix.SendMsgReq
import zalrarix.SendMsgRsp
import zalrarix.SyncMsgReq
import zalrarix.SyncMsgRsp
import zalrarix.TopSessionReq
import zalrarix.TopSessionRsp
import session.MessageService
import fenvatra.KimLog
import kotlinx.coroutines.delay

/**
 * mAppConfig is attached to every request built here, while mHostUid is used only to build the
 * SessionKeyInfo for user and group lookups.
 */
class RemoteCallerImpl(
    private val mAppConfig: AppConfig,
    private val mHostUid: Long,
    private val mRequester: Requester
) : MessageService {
    /**
     * passBack is forwarded unchanged, and the log records only whether it is present, not its
     * bytes; the whole response is returned, or null when none came back.
     */
    override suspend fun getSessionList(fromType: Int, passBack: ByteArray?): GetSessionListRsp? {
        KimLog.i("RemoteCaller", "getSessions: fromType=$fromType, passBack=${passBack != null}")
        val req = GetSessionListReq().apply {
            this.appConfig = mAppConfig
            this.passback = passBack
            this.fromType = fromType
        }
        val result = mRequester.sendRequest<GetSessionListReq, GetSessionListRsp>("comm_im.webapp.get_session_list", req)
        return (result.response as GetSessionListRsp?).also {
            if (it == null) {
                KimLog.w("RemoteCaller", "getSessions error:$result")
            }
        }
    }

    override suspend fun getSessionDetailByKey(sessionKey: String, active: Boolean): SessionInfo? {
        KimLog.i("RemoteCaller", "getSessionDetailByKey: sessionKey=$sessionKey")
        return fetchSessionDetail(active) {
            it.sessionId = sessionKey
        }
    }

    /**
     * Identifies the session by host and target rather than by key; the only difference from
     * getGroupSession is the sessionType value, 10 here and 20 there.
     */
    override suspend fun getUserSession(userId: Long, active: Boolean): SessionInfo? {
        KimLog.i("RemoteCaller", "getSessionDetailByUser: userId=$userId")
        return fetchSessionDetail(active) {
            it.sessionKeyInfo = SessionKeyInfo().apply {
                this.hostUid = mHostUid
                this.targetId = userId
                this.sessionType = 10
            }
        }
    }

    override suspend fun getGroupSession(groupId: Long, active: Boolean): SessionInfo? {
        KimLog.i("RemoteCaller", "getSessionDetailByGroup: groupId=$groupId")
        return fetchSessionDetail(active) {
            it.sessionKeyInfo = SessionKeyInfo().apply {
                this.hostUid = mHostUid
                this.targetId = groupId
                this.sessionType = 20
            }
        }
    }

    /**
     * Shared body of the three session detail lookups: the common fields are set first, then the
     * caller's lambda adds the field that identifies the session.
     */
    private suspend fun fetchSessionDetail(
        active: Boolean,
        bindParams: (GetSessionDetailReq) -> Unit
    ): SessionInfo? {
        val req = GetSessionDetailReq().apply {
            this.appConfig = mAppConfig
            this.activeSession = if (active) 1 else 0
        }
        bindParams(req) // 填充 sessionId 或 keyInfo

        val result = mRequester.sendRequest<GetSessionDetailReq, GetSessionDetailRsp>("comm_im.webapp.get_session_detail", req)
        // A missing response and a response without sessionInfo both end as null, but only the
        // missing response is logged.
        return (result.response as GetSessionDetailRsp?).also {
            if (it == null) {
                KimLog.w("RemoteCaller", "getSessionDetail error:$result")
            }
        }?.sessionInfo
    }

    override suspend fun clearSessionListUnread(sessionKey: String, sessionSeq: Long): Boolean {
        KimLog.i("RemoteCaller", "clearSessionUnread: sessionKey=$sessionKey, sessionSeq=$sessionSeq")
        val req = ClearSessionUnreadReq().apply {
            this.appConfig = mAppConfig
            this.sessionId = sessionKey
            this.sessionSeq = sessionSeq
            this.clearType = 0
        }
        val result = mRequester.sendRequest<ClearSessionUnreadReq, ClearSessionUnreadRsp>("comm_im.webapp.clear_session_unread", req)
        // Success here means only that a response object came back; nothing inside the response is
        // checked.
        return (result.response as ClearSessionUnreadRsp?).also {
            if (it == null) {
                KimLog.w("RemoteCaller", "clearSessionUnread error:$result")
            }
        } != null
    }

    override suspend fun hideSession(sessionKey: String): Boolean {
        KimLog.i("RemoteCaller", "hideSession: sessionKey=$sessionKey")
        val req = HideSessionReq().apply {
            this.appConfig = mAppConfig
            this.sessionId = sessionKey
        }
        val result = mRequester.sendRequest<HideSessionReq, HideSessionRsp>("comm_im.webapp.hide_session", req)
        return (result.response as HideSessionRsp?).also {
            if (it == null) {
                KimLog.w("RemoteCaller", "hideSession error:$result")
            }
        } != null

    }

    override suspend fun setSessionTopByKey(sessionKey: String, isTop: Boolean): Boolean {
        KimLog.i("RemoteCaller", "maskSessionTop: sessionKey=$sessionKey, isTop=$isTop")
        val req = TopSessionReq().apply {
            this.appConfig = mAppConfig
            this.strSessionId = sessionKey
            this.uOpType = if (isTop) 1L else 0L // 1=置顶, 0=取消置顶
        }
        val result = mRequester.sendRequest<TopSessionReq, TopSessionRsp>("comm_im.webapp.top_session", req)
        // The ?.let { true } ?: false chain yields the same Boolean as the != null checks used by
        // the sibling methods.
        return (result.response as TopSessionRsp?).also {
            if (it == null) {
                KimLog.w("RemoteCaller", "maskSessionTop error:$result")
            }
        }?.let { true } ?: false
    }

    override suspend fun clearSession(sessionKey: String): Boolean {
        KimLog.i("RemoteCaller", "clearSession: sessionKey=$sessionKey")
        val req = ClearSessionMsgReq().apply {
            this.appConfig = mAppConfig
            this.sessionId = sessionKey
        }
        val result = mRequester.sendRequest<ClearSessionMsgReq, ClearSessionMsgRsp>("comm_im.webapp.clear_session_msg", req)
        return (result.response as ClearSessionMsgRsp?).also {
            if (it == null) {
                KimLog.w("RemoteCaller", "clearSession error:$result")
            }
        } != null

    }


    override suspend fun deleteSessionByKey(sessionKey: String): Boolean {
        KimLog.i("RemoteCaller", "deleteSession: sessionKey=$sessionKey")
        val req = DelSessionItemReq().apply {
            this.appConfig = mAppConfig
            this.sessionId = sessionKey
        }
        val result = mRequester.sendRequest<DelSessionItemReq, DelSessionItemRsp>("comm_im.webapp.del_session_item", req)
        // Unlike the other Boolean operations, this one also requires result.isSuccess(), so a
        // response that arrives with an unsuccessful result still returns false.
        return (result.response as DelSessionItemRsp?).also {
            if (it == null) {
                KimLog.w("RemoteCaller", "deleteSession error:$result")
            }
        } != null && result.isSuccess()

    }


    override suspend fun getPreviousMessages(sessionKey: String, sessionSeq: Long, count: Int): GetMsgRsp? {
        KimLog.i("RemoteCaller", "getPreviousMessages: sessionKey=$sessionKey, sessionSeq=$sessionSeq, count=$count")
        val req = GetMsgReq().apply {
            this.appConfig = mAppConfig
            this.sessionId = sessionKey
            this.sessionSeq = sessionSeq
            this.num = count
        }
        val result = mRequester.sendRequest<GetMsgReq, GetMsgRsp>("comm_im.webapp.get_msg", req)
        return (result.response as GetMsgRsp?).also {
            if (it == null) {
                KimLog.w("RemoteCaller", "getPreviousMessages error:$result")
            }
        }
    }

    /**
     * Returns the user's info and the full response together; when the response is null, or has no
     * entry for userId in userInfos, the first element is null.
     */
    override suspend fun getUserDetail(userId: Long): Pair<UserInfo?, BatchGetTargetInfoRsp?> {
        KimLog.i("RemoteCaller", "getUserDetail: userId=$userId")
        val req = BatchGetTargetInfoReq().apply {
            this.appConfig = mAppConfig
            this.uids = arrayListOf(userId)
        }
        val result = mRequester.sendRequest<BatchGetTargetInfoReq, BatchGetTargetInfoRsp>("comm_im.webapp.batch_get_target_info", req)
        val rsp = (result.response as BatchGetTargetInfoRsp?).also {
            if (it == null) {
                KimLog.w("RemoteCaller", "getUserDetail error:$result")
            }
        }
        return rsp?.userInfos?.get(userId)?.userInfo to rsp
    }

    /**
     * Retries only failures that report isRetryable, up to maxRetryCount extra attempts. With
     * maxRetryCount = 2 and every attempt failing but retryable, retryCount goes 0, 1, 2 and the
     * third attempt is returned. A negative maxRetryCount allows exactly one attempt.
     */
    override suspend fun sendMessage(
        sendInfo: MsgSendInfo,
        maxRetryCount: Int
    ): MessageService.SendResult {
        KimLog.i("RemoteCaller", "sendMessage: info=${sendInfo.clientKey}, maxRetryCount=$maxRetryCount")

        var retryCount = 0
        var totalTime = 0L
        var sendCount = 0

        while (true) {
            val start = SystemClock.elapsedRealtime()
            val result = sendMessageOnce(sendInfo)
            totalTime += SystemClock.elapsedRealtime() - start
            sendCount++

            result.seq = totalTime / sendCount
            // Both fields are written on every result before any return, so callers always see the
            // attempt count even on the first success.
            result.retryCount = retryCount

            // A zero ret returns at once, before the retry rules are checked.
            if (result.ret == 0) {
                return result
            }
            when {
                !result.isRetryable -> return result
                retryCount >= maxRetryCount -> return result
                else -> {
                    // The counter is raised before computing the backoff, so the first wait uses
                    // computeBackoffMillis(1).
                    retryCount++
                    val delayTime = MessageService.computeBackoffMillis(retryCount)
                    KimLog.i("RemoteCaller","sendMessage retry=$retryCount, delay=$delayTime")
                    delay(delayTime)
                }
            }
        }
    }

    /**
     * This is the one request method that writes no log line before sending.
     */
    override suspend fun syncLatestMessages(mailSeq: Long, activeType: Int): SyncMsgRsp? {
        val req = SyncMsgReq().apply {
            this.appConfig = mAppConfig
            this.mailSeq = mailSeq
            this.activeType = activeType
        }
        val result = mRequester.sendRequest<SyncMsgReq, SyncMsgRsp>("comm_im.webapp.sync_msg", req)
        return (result.response as SyncMsgRsp?).also {
            if (it == null) {
                KimLog.w("RemoteCaller", "syncLatestMessages error:$result")
            }
        }
    }


    /**
     * Acknowledging is done through the single-message delete command keyed by messageKey, which
     * is why its log lines say deleteMessage.
     */
    override suspend fun ackMessage(messageKey: String): Boolean {
        KimLog.i("RemoteCaller", "deleteMessage: messageKey=$messageKey")
        val req = DelSingleMsgReq().apply {
            this.appConfig = mAppConfig
            this.msgId = messageKey
        }
        val result = mRequester.sendRequest<DelSingleMsgReq, DelSingleMsgRsp>("comm_im.webapp.del_single_msg", req)
        return (result.response as DelSingleMsgRsp?).also {
            if (it == null) {
                KimLog.w("RemoteCaller", "deleteMessage error:$result")
            }
        } != null
    }

    override suspend fun ackMessages(messageKeys: List<String>): Boolean {
        KimLog.i("RemoteCaller", "deleteMessages: messageKeys=${messageKeys.size}")
        val req = BatchDelMsgReq().apply {
            this.appConfig = mAppConfig
            // The keys are copied into a new ArrayList; an empty list is still sent as a request.
            this.vecMsgId = ArrayList(messageKeys)
        }
        val result = mRequester.sendRequest<BatchDelMsgReq, BatchDelMsgRsp>("comm_im.webapp.batch_del_msg", req)
        return (result.response as BatchDelMsgRsp?).also {
            if (it == null) {
                KimLog.w("RemoteCaller", "deleteMessages error:$result")
            }
        } != null
    }

    /**
     * Makes one send attempt and checks the reply layer by layer: response, result map, this
     * message's entry, then its msg field. Each gap becomes an error SendResult with ret -101011
     * and its own errMsg and noRetry value.
     */
    suspend fun sendMessageOnce(sendInfo: MsgSendInfo): MessageService.SendResult {
        KimLog.i("RemoteCaller", "sendMessageOnce: info=${sendInfo.clientKey}")
        // Only this one message goes in the request, so its reply is found in sendResults by its
        // own clientKey.
        val sendList = listOf(sendInfo)
        val req = SendMsgReq().apply {
            this.appConfig = mAppConfig
            this.msgList = ArrayList(sendList)
        }
        val result = mRequester.sendRequest<SendMsgReq, SendMsgRsp>("comm_im.webapp.send_msg", req)
        val rsp = result.response as SendMsgRsp?
        if (rsp == null) {
            KimLog.w("RemoteCaller", "sendMessageOnce return null response")
            // With no response there is no server timestamp to report, so 0 is used, and noRetry
            // is set to 0 rather than 1.
            return MessageService.SendResult(0L, -101011).apply {
                errMsg = ("Response is null")
                noRetry = (0)
            }
        }
        val map = rsp.sendResults
        if (map == null) {
            KimLog.w("RemoteCaller", "sendMessageOnce return null map")
            // From here on, the response's svrTs is carried into every result, including the error
            // ones.
            return MessageService.SendResult(rsp.svrTs, -101011).apply {
                errMsg = ("Map is null")
                noRetry = (1)
            }
        }
        // The run block returns from sendMessageOnce itself, so a missing entry ends the attempt
        // here.
        val item = map[sendInfo.clientKey] ?: run {
            KimLog.w("RemoteCaller", "sendMessageOnce return null item")
            return MessageService.SendResult(rsp.svrTs, -101011).apply {
                errMsg = ("Item is null")
                noRetry = (1)
            }
        }
        // A success code without a message is reported as an error with noRetry 0.
        if (item.ret == 0 && item.msg == null) {
            KimLog.w("RemoteCaller", "sendMessageOnce return null msg")
            return MessageService.SendResult(rsp.svrTs, -101011).apply {
                errMsg = ("Message is null")
                noRetry = (0)
            }
        }
        // A failed entry that still carries a message has that message cleared, so a failed result
        // never hands one on.
        if (item.ret != 0 && item.msg != null) {
            KimLog.w("RemoteCaller", "sendMessageOnce return invalid msg")
            item.msg = null
        }
        KimLog.i("RemoteCaller", "sendMessageOnce item：${item.noRetry}, ${item.ret}, ${item.errmsg}")
        // The checked entry is wrapped together with the server timestamp; its noRetry and errmsg
        // are logged just above.
        return MessageService.SendResult(rsp.svrTs, item)
    }

    companion object
}
