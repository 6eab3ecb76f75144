/*
 * Loads one robot circle post and adds comments to it, exposing the results to the UI as flows.
 * fetchRobotCircle converts the backend feed into a RobotCircleItem held in a state flow that
 * starts as null. addRobotCircleComment sends the text, emits a comment built on the client when
 * it succeeds, and reports an event whose touid is read from that state, so that value is only
 * filled in after a fetch. Failures from both calls go to one shared error flow of ViewEvent
 * values.
 */
package com.lordaren.aigc.android.business.detail.robot.circle

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import aichat.CommentBackend
import aichat.FeedBackend
import com.lordaren.aigc.android.component.service.login.IBasicUserInfoRepository
import com.lordaren.aigc.android.component.service.report.IVIReportService
import app.context2.AppContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import login.LoginManager2
import app.res3.StringIds
import app.robot.detail.FeedConverter
import app.robot.detail.RobotCircleComment
import app.robot.detail.RobotCircleItem

class RobotCircleDetailViewModel(val robotCircleId: String) : ViewModel() {

    /**
     * These event flows keep no replay, so a value emitted while nothing is collecting is dropped
     * rather than delivered later.
     */
    private val _addCommentResult by lazy {
        MutableSharedFlow<RobotCircleComment>()
    }

    private val _errorEvent by lazy {
        MutableSharedFlow<ViewEvent>()
    }

    private val _robotCircleItem by lazy {
        MutableStateFlow<RobotCircleItem?>(null)
    }

    val addCommentResult: SharedFlow<RobotCircleComment>
        get() = _addCommentResult

    val errorEvent: SharedFlow<ViewEvent>
        get() = _errorEvent

    val robotCircleItem: StateFlow<RobotCircleItem?>
        get() = _robotCircleItem

    fun addRobotCircleComment(text: String) {
        viewModelScope.launch {
            val rsp = CommentBackend.addComment(
                robotCircleId = robotCircleId, // 内容ID
                replyRobotCircleCommentId = null, // 回复的评论ID
                text = text // 评论内容
            )
            // Success needs a response with a non-blank comment ID. A null ID leaves success true,
            // while an ID made only of spaces turns it false.
            var success = if (null != rsp) {
                true
            } else {
                false
            }
            if (success && rsp?.strCommentId?.isBlank() == true) {
                success = false
            }
            // 带有安全提示的评论视为失败
            success = success && rsp?.commentSafety?.strSafetyPrompt.isNullOrEmpty()
            if (success) {
                // Built on the client from the request text and the current login and user info,
                // not returned by the server; a missing avatar or name becomes an empty string.
                val comment = RobotCircleComment(
                    circleId = robotCircleId, // 圈子ID
                    commentId = rsp?.strCommentId ?: "", // 评论ID
                    ownerUid = LoginManager2.get().currentUid, // 评论人uid
                    ownerHeaderUrl = IBasicUserInfoRepository.getService().userInfoState().value?.userHeaderUrl ?: "", // 评论人头像
                    ownerName = IBasicUserInfoRepository.getService().userInfoState().value?.userName ?: "", // 评论人昵称
                    replyer = null,
                    replyLevel = 0,
                    text = text, // 评论内容
                    timestamp = System.currentTimeMillis(), // 评论时间
                    parentCommentId = null // 父评论ID
                )
                _addCommentResult.emit(comment)
                // 上报评论成功
                val map = HashMap<String, String>()
                map["content_id"] = robotCircleId
                map["uid"] = LoginManager2.get().loginUid.toString()
                // If the circle has not been fetched, value is null and the text "null" is
                // recorded.
                map["touid"] = robotCircleItem.value?.ownerUid.toString()
                IVIReportService.getService().reportEvent("Moments#comment_success#null#write_comment#113", map)
            } else {
                // A safety prompt, when present, is shown as the error. A null response or a
                // missing prompt falls back to the localized failure string.
                val errorMsg = rsp?.commentSafety?.strSafetyPrompt ?: AppContext.getContext().getString(StringIds.add_comment_failed)
                _errorEvent.emit(ViewEvent.ShowError(errorMsg))
            }
        }
    }

    fun fetchRobotCircle() {
        viewModelScope.launch {
            val rsp = FeedBackend.getFeedDetail(robotCircleId)
            // A null response and a response without a feed both count as a load failure.
            if (null != rsp?.feed) {
                val robotCircle = with(FeedConverter) { rsp.feed!!.toCircleItem() }
                _robotCircleItem.emit(robotCircle)
            } else {
                _errorEvent.emit(ViewEvent.LoadFailed())
            }
        }
    }

    sealed class ViewEvent {
        class LoadFailed: ViewEvent()
        class ShowError(val errorMsg: String): ViewEvent()
    }
}
