/*
 * Keeps the reply list under one parent comment of a circle post, starting from a first page and
 * paging cursor passed in, and exposes it as list events through LiveData. Adding, deleting and
 * loading more each run one backend call in viewModelScope, then post a new event built from the
 * current list value and adjust totalReplyCount. Any failed call posts a UiEvent on errorEvent
 * instead. Each load-more request sends the passback kept from the previous successful response.
 */
package com.lordaren.aigc.android.business.detail.robot.comment.reply

import aichat.CommentBackend
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.context2.AppContext
import com.lordaren.aigc.android.component.service.login.IBasicUserInfoRepository
import com.lordaren.aigc.android.component.service.report.IVIReportService
import kotlinx.coroutines.launch
import login.LoginManager2
import evnevik.UserItem
import app.res3.StringIds
import app.robot.detail.FeedConverter
import app.robot.detail.RobotCircleComment
import com.lordaren.modular.common.base.util.ToastUtil
import app.report3.SimpleListEvent as ListEvent

class RobotCircleReplyListViewModel(
    val circleId: String,
    val parentCommentId: String,
    private val initialReply: List<RobotCircleComment>?,
    initialTotalRelyCount: Int,
    initialReplyPassback: ByteArray?
) : ViewModel() {

    companion object

    // 当前总共的评论回复数
    var totalReplyCount: Int = initialTotalRelyCount

    // error messages
    sealed class UiEvent {
        class LoadFailed : UiEvent()
        class AddFailed(val errMsg: String) : UiEvent()
        class DeleteFailed : UiEvent()
    }

    private val _errorEvent: MutableLiveData<UiEvent> by lazy { MutableLiveData<UiEvent>() }

    val errorEvent: MutableLiveData<UiEvent>
        get() = _errorEvent

    /**
     * hasMore starts true only when the seeded replies number fewer than totalReplyCount: 3 seeded
     * with a total of 8 gives true. A null seed gives false and an empty list.
     */
    private val listStateLiveData: MutableLiveData<ListEvent<RobotCircleComment>> by lazy {
        MutableLiveData(
            ListEvent(
                refresh = true,
                hasMore = initialReply?.let { it.size < totalReplyCount } ?: false,
                data = initialReply ?: emptyList()
            )
        )
    }

    /**
     * Paging cursor for querySubComment, replaced only by a successful page response.
     */
    private var passback: ByteArray? = initialReplyPassback

    val listState: LiveData<ListEvent<RobotCircleComment>>
        get() = listStateLiveData

    /*
     * 新增评论回复
     */
    fun addRobotCircleComment(
        robotCircleId: String,
        robotCreatorId: String,
        replyRobotCircleCommentId: String?,
        replyer: UserItem?,
        replyLevel: Long,
        text: String,
        onCommentSuccess: () -> Unit
    ) {
        viewModelScope.launch {
            // 将comment内容进行服务端安全检测
            val rsp = CommentBackend.addComment(robotCircleId, replyRobotCircleCommentId, text)
            // A null strCommentId still passes this check, because null != true, and then becomes
            // an empty commentId. Any safety prompt from the server counts as a failure.
            if (rsp != null && rsp.strCommentId?.isBlank() != true && rsp.commentSafety?.strSafetyPrompt.isNullOrEmpty()) {
                val replyItem = RobotCircleComment(
                    circleId = robotCircleId,
                    commentId = rsp.strCommentId ?: "",
                    ownerUid = LoginManager2.get().currentUid,
                    ownerHeaderUrl = IBasicUserInfoRepository.getService().userInfoState().value?.userHeaderUrl ?: "",
                    ownerName = IBasicUserInfoRepository.getService().userInfoState().value?.userName ?: "",
                    replyer = replyer,
                    replyLevel = replyLevel,
                    text = text,
                    timestamp = System.currentTimeMillis(),
                    parentCommentId = replyRobotCircleCommentId,
                )
                // insert the reply at the top, or right after the comment it replies to
                totalReplyCount += 1
                listStateLiveData.value?.data?.let {
                    // A reply to the parent goes to the top. A reply to another reply goes right
                    // after that reply: a target at index 2 puts it at 3. A target not in the list
                    // gives -1 + 1, which is the top.
                    val index = if (replyRobotCircleCommentId == this@RobotCircleReplyListViewModel.parentCommentId) {
                        0
                    } else {
                        it.indexOfFirst { comment -> replyRobotCircleCommentId == comment.commentId } + 1
                    }
                    // The new ArrayList leaves the list that observers already hold unchanged.
                    val replyList = ArrayList(it).apply {
                        add(maxOf(0, index), replyItem)
                    }
                    // refresh = true, so observers replace the whole list rather than append to
                    // it.
                    listStateLiveData.postValue(listStateLiveData.value?.copy(refresh = true, data = replyList))
                }
                ToastUtil.showTextToast(AppContext.get().getString(StringIds.add_comment_success))
                // Report parameters: the circle id, the logged-in uid and the robot creator as the
                // target uid.
                HashMap<String, String>().apply {
                    this["content_id"] = robotCircleId
                    this["uid"] = LoginManager2.get().loginUid.toString()
                    this["touid"] = robotCreatorId
                }.also {
                    IVIReportService.getService().reportEvent("Moments#comment_success#null#write_comment#113", it)
                }
                onCommentSuccess()
            } else {
                // The user sees the server's safety prompt when there is one, else the generic
                // failure string.
                errorEvent.postValue(UiEvent.AddFailed(rsp?.commentSafety?.strSafetyPrompt ?: AppContext.get().getString(StringIds.add_comment_failed)))
            }
        }
    }

    /*
     * 删除评论回复
     */
    fun deleteRobotCircleComment(
        commentItem: RobotCircleComment,
        onDeleteSuccess: (Int) -> Unit
    ) {
        viewModelScope.launch {
            val rsp = CommentBackend.deleteComment(commentItem.circleId, commentItem.commentId)
            if (rsp != null && rsp.iRspCode == 0) {
                totalReplyCount -= 1
                // Only the item with the matching commentId is removed; replies under it stay in
                // the list.
                listStateLiveData.value?.data?.filter {
                    commentItem.commentId != it.commentId
                }?.let {
                    // copy keeps the current refresh and hasMore flags.
                    listStateLiveData.postValue(listStateLiveData.value?.copy(data = it))
                }
                // The callback always receives a count of 1.
                onDeleteSuccess(1)
            } else {
                errorEvent.postValue(UiEvent.DeleteFailed())
            }
        }
    }

    /*
     * 加载更多回复
     */
    fun loadMoreRobotCircleCommentReply() {
        viewModelScope.launch {
            // Requests a page of 5 replies, starting from the stored cursor.
            val rsp = CommentBackend.querySubComment(circleId, parentCommentId, 5, passback)
            if (rsp != null && rsp.vecComment != null) {
                passback = rsp.passback
                val replyList = with(FeedConverter) { rsp.vecComment!!.map { comment -> comment.toComment() } }
                val replyListHasMore = rsp.bHasMore
                // refresh = false, and the new page is appended: 5 shown plus 5 loaded gives 10.
                // hasMore comes from the server.
                listStateLiveData.postValue(
                    ListEvent(
                        refresh = false,
                        hasMore = replyListHasMore,
                        data = listStateLiveData.value?.data.orEmpty() + replyList // 合并上一次的list,
                    )
                )
            } else {
                // A null response or a null vecComment leaves passback unchanged, so a retry sends
                // the same cursor.
                errorEvent.postValue(UiEvent.LoadFailed())
            }
        }
    }
}
