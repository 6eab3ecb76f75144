/*
 * Wraps AI-chat, label, medal and safety backend commands as suspend functions. Each one builds a
 * single request object and hands it, with a fixed command string, to WnsCoroutineCaller. Most
 * methods return the nullable response from sendRequest, while userReactToAnswerResult uses
 * sendRequestWithResult and returns a WnsRspWrapper. The object keeps no state, so calls can run
 * in any order. selectMedal alone reads the current uid from LoginManager2.
 */
package aichat

import login.LoginManager2
import com.tencent.component.utils.LogUtil
import alravo.AskAiQuestion
import alravo.Message
import alravo.MessageChange
import alravo.MessageFeedBack
import fenlatra.AskAiReq
import fenlatra.AskAiRsp
import fenlatra.GetChangeMessageListReq
import fenlatra.GetChangeMessageListRsp
import fenlatra.GetChatEntranceConfReq
import fenlatra.GetChatEntranceConfRsp
import fenlatra.QueryChatBackgroundReq
import fenlatra.QueryChatBackgroundRsp
import fenlatra.UserReactToAnswerReq
import fenlatra.UserReactToAnswerRsp
import fenlatra.UserReplyInspirationReq
import fenlatra.UserReplyInspirationRsp
import torvidex.GetCommLabelReq
import torvidex.GetCommLabelRsp
import talvonix.GetSilenceTimeReq
import talvonix.GetSilenceTimeRsp
import talvonix.SilenceReq
import talvonix.SilenceRsp
import zenvirio.SelectMedalReq
import zenvirio.SelectMedalRsp

object AIChatBackend {
    /**
     * Logs only the robot id, then sends the question together with that id as an AskAiReq,
     * returning whatever sendRequest yields, possibly null.
     */
    suspend fun askAi(robotId: Long, askAiQuestion: AskAiQuestion): AskAiRsp? {
        LogUtil.i("AIChatBackend", "robotId = $robotId")
        return WnsCoroutineCaller.sendRequest(
            "vi.ai_chat.webapp.ask_ai",
            AskAiReq(
                robotId,
                askAiQuestion
            )
        )
    }

    /**
     * Shares its command with getGroupChatEntranceConf. This variant fills aiId and sets scene to
     * 0, while the group variant fills groupId and sets scene to 1.
     */
    suspend fun getChatEntranceConf(robotId: Long): GetChatEntranceConfRsp? {
        return WnsCoroutineCaller.sendRequest(
            "vi.ai_chat.webapp.get_chat_entrance_conf",
            GetChatEntranceConfReq().also {
                it.aiId = robotId
                it.scene = 0
            })
    }
    suspend fun getUserReplyInspiration(robotId: Long): UserReplyInspirationRsp? {
        // The command is built by replacing the asterisk, giving
        // vi.ai_chat.webapp.user_reply_inspiration. The second request argument is always the
        // constant 8.
        return WnsCoroutineCaller.sendRequest(
            "*.ai_chat.webapp.user_reply_inspiration"
                .replace("*", "vi"),
            UserReplyInspirationReq(robotId, 8)
        )
    }

    /**
     * The only call here that passes an explicit timeout, 10000, to sendRequest; the others use
     * its default. The return type is inferred from the explicit type arguments.
     */
    suspend fun getChangeMessageList(uid: Long, robotId: Long) = WnsCoroutineCaller
        .sendRequest<GetChangeMessageListReq, GetChangeMessageListRsp>(
            "vi.ai_chat.webapp.get_change_message_list",
            GetChangeMessageListReq(
                uid, robotId
            ),
            timeout = 10000
        )

    suspend fun getCommLabel(): GetCommLabelRsp? {
        // The request always carries the constant 4L, and the response is returned unchanged.
        val rsp =  WnsCoroutineCaller.sendRequest<GetCommLabelReq, GetCommLabelRsp>(
            "vi.ai_label.webapp.get_comm_label",
            GetCommLabelReq(4L)
        )
        return rsp
    }
    suspend fun getGroupChatEntranceConf(groupId: String): GetChatEntranceConfRsp? {
        return WnsCoroutineCaller.sendRequest(
            "vi.ai_chat.webapp.get_chat_entrance_conf",
            GetChatEntranceConfReq().also {
                it.groupId = groupId
                it.scene = 1
                })
    }

    /**
     * Wraps robotId in a one-element list and pairs it with the uid of the logged-in account from
     * LoginManager2, not with a caller-supplied uid.
     */
    suspend fun selectMedal(robotId: Long): SelectMedalRsp? {
        return WnsCoroutineCaller.sendRequest(
            "vi.medal.webapp.select_medal",
            SelectMedalReq(
                LoginManager2.getInstance().currentUid,
                arrayListOf(robotId)
            )
        )
    }

    /**
     * Takes no arguments and sends an empty request, unlike silence, which forwards its msgId into
     * SilenceReq.
     */
    suspend fun getSilenceTime(): GetSilenceTimeRsp? {
        return WnsCoroutineCaller.sendRequest(
            "vi.ai_safe.webapp.get_silence_time",
            GetSilenceTimeReq())
    }

    suspend fun silence(msgId: String): SilenceRsp? {
        return WnsCoroutineCaller.sendRequest(
            "vi.ai_safe.webapp.silence",
            SilenceReq(msgId))
    }
    suspend fun queryChatBackground(robotId: Long): QueryChatBackgroundRsp? {
        return WnsCoroutineCaller.sendRequest(
            "vi.ai_chat.webapp.query_chat_background",
            QueryChatBackgroundReq(robotId)
        )
    }

    /**
     * feedBack and userOpinion default to null, so callers can send only the question and the
     * chosen answer; userQuestion may itself be null.
     */
    suspend fun userReactToAnswer(
        uid: Long,
        actionType: Int,
        userQuestion: Message?,
        userSelectedAnswer: Message,
        feedBack: MessageFeedBack? = null,
        userOpinion: MessageChange? = null
    ): UserReactToAnswerRsp? {
        val req = UserReactToAnswerReq(uid, actionType, userQuestion, userSelectedAnswer, feedBack, userOpinion)
        return WnsCoroutineCaller.sendRequest(
            "vi.ai_chat.webapp.user_react_to_answer",
            req
        )
    }
    /**
     * Builds the same request on the same command as userReactToAnswer, but goes through
     * sendRequestWithResult, so the caller gets a WnsRspWrapper rather than a bare nullable
     * response.
     */
    suspend fun userReactToAnswerResult(
        uid: Long,
        actionType: Int,
        userQuestion: Message?,
        userSelectedAnswer: Message,
        feedBack: MessageFeedBack? = null,
        userOpinion: MessageChange? = null
    ): WnsRspWrapper<UserReactToAnswerRsp> {
        val req = UserReactToAnswerReq(uid, actionType, userQuestion, userSelectedAnswer, feedBack, userOpinion)
        return WnsCoroutineCaller.sendRequestWithResult(
            "vi.ai_chat.webapp.user_react_to_answer",
            req
        )
    }
}
