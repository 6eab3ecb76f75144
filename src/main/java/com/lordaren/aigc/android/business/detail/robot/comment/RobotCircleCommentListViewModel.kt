/*
 * Holds the paged root-comment list of one robot circle and gives it to the UI as a StateFlow,
 * with failures sent separately through a SharedFlow. Refresh and load-more both go through
 * loadRobotCircleComments. It queries CommentBackend with a passback cursor kept between pages,
 * then replaces or appends the converted items. Inserted and deleted comments edit the current
 * list and the total count in place. A generation counter raised on each refresh drops responses
 * from requests started before it.
 */
package com.lordaren.aigc.android.business.detail.robot.comment

import aichat.CommentBackend
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.robot.detail.FeedConverter
import app.robot.detail.RobotCircleComment
import app.report3.SimpleListEvent as ListEvent

/**
 * 评论列表
 */
class RobotCircleCommentListViewModel(
    private val robotCircleId: String,
    private val topCommentId: String? = null,
    private val topReplyId: String? = null
) : ViewModel() {
    /**
     * With no replay buffer, an error emitted while nobody is collecting is lost.
     */
    private val _errorEvent by lazy {
        MutableSharedFlow<ErrorEvent>()
    }

    private val _listState by lazy {
        // The initial state has empty data, with refresh and hasMore both true, until the first
        // response arrives.
        MutableStateFlow(ListEvent<RobotCircleComment>(refresh = true, hasMore = true, data = emptyList()))
    }

    /**
     * This is the cursor returned by the backend. Null asks for the first page, and each
     * successful response replaces it.
     */
    private var passback: ByteArray? = null

    /**
     * Incremented on refresh; responses to requests started earlier are dropped.
     */
    private var loadGeneration = 0

    /**
     * 评论总数
     */
    val robotCommentTotalCount: MutableStateFlow<Int> by lazy {
        MutableStateFlow(0)
    }

    /**
     * 加载圈子评论
     */
    fun loadRobotCircleComments(isRefresh: Boolean) {
        // reset passback
        if (isRefresh) {
            passback = null
            loadGeneration++
        }
        // The generation is captured before launching, so the check after the suspending call can
        // tell whether a newer refresh started in the meantime.
        val generation = loadGeneration
        viewModelScope.launch {
            // Asks for 10 root comments starting from the current passback.
            val rsp = CommentBackend.queryRootComment(
                robotCircleId,
                10,
                passback,
                1
            )
            // For example, refresh A runs with generation 1 and a second refresh raises it to 2.
            // When A's response returns, 1 != 2, so it is discarded.
            if (generation != loadGeneration) {
                return@launch
            }
            // A null response or a missing comment list is reported as a failure, and passback and
            // the list stay unchanged.
            if (rsp?.vecComment == null) {
                _errorEvent.emit(
                    if (isRefresh) ErrorEvent.RefreshFailed() else ErrorEvent.LoadMoreFailed()
                )
                return@launch
            }

            passback = rsp.passback

            val items = with(FeedConverter) { rsp.toCommentList() }
            _listState.emit(
                if (isRefresh) {
                    ListEvent(
                        data = items,
                        refresh = true,
                        hasMore = rsp.bHasMore
                    )
                } else {
                    // Load-more appends the new page after the items already shown.
                    ListEvent(
                        data = _listState.value.data + items,
                        refresh = false,
                        hasMore = rsp.bHasMore
                    )
                }
            )

            // The backend total overwrites any count changed locally by inserts or deletes.
            robotCommentTotalCount.emit(rsp.uTotal.toInt())
        }
    }

    /**
     * Suspends, so it must be called from a coroutine. It raises the count by one and emits a new
     * list with the item at index 0 and refresh set to true.
     */
    suspend fun insertCommentToTop(robotCircleCommentItem: RobotCircleComment) {
        // 最上面插入评论
        robotCommentTotalCount.emit(robotCommentTotalCount.value + 1)
        _listState.emit(
            _listState.value.let {
                it.copy(refresh = true, data = mutableListOf<RobotCircleComment>().also { l ->
                    l.addAll(it.data)
                    l.add(0, robotCircleCommentItem)
                })
            }
        )
    }

    /**
     * 删除评论
     */
    fun deleteRobotCircleComment(commentItem: RobotCircleComment) {
        viewModelScope.launch {
            val rsp = CommentBackend.deleteComment(commentItem.circleId, commentItem.commentId)
            // Only a non-null response with code 0 counts as success. Anything else emits
            // DeleteFailed and leaves the list unchanged.
            if (rsp != null && rsp.iRspCode == 0) {
                _listState.emit(
                    _listState.value.let {
                        it.copy(
                            data = it.data.filter { comment -> comment.commentId != commentItem.commentId }
                        )
                    })
                // Subtracts the comment plus its initialTotalRelyCount replies. For example, a
                // total of 20 with 3 replies gives 16.
                robotCommentTotalCount.emit(robotCommentTotalCount.value - commentItem.initialTotalRelyCount-1)
            } else {
                _errorEvent.emit(ErrorEvent.DeleteFailed())
            }
        }
    }

    /**
     * 监听错误信息
     */
    fun getErrorEvent(): SharedFlow<ErrorEvent> = _errorEvent

    /**
     * 监听数据变化
     */
    fun getListState(): StateFlow<ListEvent<RobotCircleComment>> = _listState

    /**
     * 圈子id
     */
    fun getRobotCircleId(): String = robotCircleId

    /**
     * 刷新
     */
    fun refresh() {
        loadRobotCircleComments(true)
    }

    /**
     * 加载更多
     */
    fun loadMore() {
        loadRobotCircleComments(false)
    }

    /**
     * Each failure is a new instance, so repeated errors are distinct objects.
     */
    sealed class ErrorEvent {
        class LoadMoreFailed : ErrorEvent()

        class RefreshFailed : ErrorEvent()

        class DeleteFailed : ErrorEvent()
    }
}
