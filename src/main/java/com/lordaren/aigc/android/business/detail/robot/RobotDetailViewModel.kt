/*
 * Backs a robot's detail screen: it loads the robot's abstract info and a paged feed of its circle
 * posts, and handles sharing, blocking the robot or its creator, deleting the robot and toggling
 * likes. Every outcome is sent as a FeedState through one shared flow that the screen collects.
 * The calls share state: passback carries the feed cursor from one page load to the next,
 * robotInfo is filled by refreshRobotInfo and later read by share and isOwnRobot, and robotAbsRsp
 * is reused by addUserBlackList. Until refreshRobotInfo has succeeded, share builds its text from
 * null values and isOwnRobot compares against null.
 */
package com.lordaren.aigc.android.business.detail.robot

import android.app.Activity
import androidx.appcompat.app.AppCompatDialog
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import aichat.FeedBackend
import aichat.LikeBackend
import aichat.RobotApiRepository
import app.context2.AppContext
import com.tencent.component.utils.LogUtil
import com.lordaren.aigc.android.component.service.backend.AIRelationShipBackend
import com.lordaren.aigc.android.component.service.detail.robot.RobotDetailRouterConstant.Companion.ArgsDetailInfoTransition
import com.lordaren.aigc.android.component.service.report.IVIReportService
import com.lordaren.aigc.android.component.share.LinkShareDialog
import com.lordaren.lib_base_im.KIM
import com.lordaren.modular.component.service.share.Action
import com.lordaren.modular.component.service.share.ShareResult
import app.download.SharedPrefsMapStore
import app.download.toLongOrZero
import app.wns.WnsConfig
import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import login.LoginManager2
import valtetix.GetWbAiRobotAbsRsp
import app.res3.StringIds
import app.robot.detail.FeedConverter
import app.robot.detail.RobotCircleItem
import app.robot.detail.RobotDetailInfo
import app.share3.ShareContent
import app.share3.ShareListener
import app.res2.FeedState
import com.lordaren.modular.common.base.util.ToastUtil

/**
 * robotId keys every backend request; argsDetailInfo is read only by refreshRobotInfoWithArgs and
 * may be null.
 */
class RobotDetailViewModel(
    val robotId: Long,
    private val argsDetailInfo: ArgsDetailInfoTransition?
) : ViewModel() {
    /**
     * Feed paging cursor taken from the last successful feed response; while it is null the
     * request sends an empty map, which asks for the first page.
     */
    private var passback: Map<String, String>? = null
    /**
     * Only refreshRobotInfo assigns this, and only when its fetch succeeds, so it keeps its last
     * value when a later fetch fails.
     */
    var robotInfo: RobotDetailInfo? = null
    var robotAbsRsp: GetWbAiRobotAbsRsp? = null

    /**
     * The flow is built with no replay, so a state emitted while nothing is collecting is dropped
     * rather than kept for a later collector.
     */
    private val _viewStateEvent by lazy { MutableSharedFlow<FeedState>() }
    val viewState: SharedFlow<FeedState> get() = _viewStateEvent

    /**
     * Guards likeOrDislike so that only one like or unlike toggle is handled at a time.
     */
    private var inFlight = AtomicBoolean(false)

    /**
     * The cursor is cleared first so that loadRobotCircles requests the first page rather than
     * continuing from the previous one.
     */
    fun resetAndLoadCircles() {
        passback = null
        loadRobotCircles(true)
    }

    /**
     * Shows the screen's details from the navigation arguments without a network call; it does
     * nothing when no arguments were passed, and any missing text field becomes an empty string.
     */
    fun refreshRobotInfoWithArgs() {
        val args = argsDetailInfo ?: return
        viewModelScope.launch {
            val robotItem = RobotDetailInfo(
                robotId,
                args.robotName ?: "",
                "",
                args.desc ?: "",
                args.tag ?: "",
                args.enTag ?: "",
                cover = args.cover ?: ""
            )
            _viewStateEvent.emit(FeedState.DetailState(robotItem))
        }
    }

    fun share(activity: Activity) {
        // Only robotType 1 shares its own description; every other type gets an empty string here
        // and so falls through to the default description below.
        val des = if (robotInfo?.robotType == 1) {
            robotInfo?.desc
        } else {
            ""
        }

        val shareTitle = activity.resources.getString(
            StringIds.share_title,
            robotInfo?.robotName
        )
        // For example, name "Ava" with description "hi" gives "Ava: hi".
        val descContent = if (des.isNullOrEmpty()) {
            AppContext.getContext().getString(StringIds.share_desc_default)
        } else {
            "${robotInfo?.robotName}: $des"
        }
        // The base link comes from remote config, with the literal as fallback, and the robot id
        // is appended; robotId 42 adds "&rid=42".
        val url = WnsConfig.getString(
            "Url", "ShareRobotUrl",
            "https://static.robotshare.example/html/aiChatLand/index.html#/chat?"
        ) + "&rid=" + "$robotId"
        LinkShareDialog(
            activity,
            ShareContent(shareTitle, descContent, robotInfo?.strThumbnail, url),
            ShareCallback()
        ).show()
    }

    /**
     * The dialog is dismissed only on success; only CopyLink shows a toast, while other actions
     * are just logged.
     */
    class ShareCallback : ShareListener {
        override fun onCompete(
            shareDialog: AppCompatDialog?,
            action: Action,
            result: ShareResult
        ) {
            if (result == ShareResult.SUCCESS) {
                shareDialog?.dismiss()
                if (action == Action.CopyLink) {
                    ToastUtil.showTextToast(AppContext.getContext().getString(StringIds.copy_success))
                } else {
                    LogUtil.i("RobotDetailViewModel", "share ai success")
                }
            } else {
                if (action == Action.CopyLink) {
                    ToastUtil.showTextToast(AppContext.getContext().getString(StringIds.copy_failed))
                } else {
                    LogUtil.i("RobotDetailViewModel", "share ai fail")
                }
            }
        }
    }

    /**
     * Blocks the robot itself. A null response emits InitState; on success it emits IdleState and
     * then removes the IM session cached for this robot.
     */
    fun addBlackList() {
        viewModelScope.launch {
            val uid = LoginManager2.get().currentUid.toLong()
            val rsp = AIRelationShipBackend.addBlack(uid, robotId, 0)
            if (rsp == null) {
                _viewStateEvent.emit(FeedState.InitState())
            } else {
                _viewStateEvent.emit(FeedState.IdleState())
                // Drop the cached IM session of this robot
                try {
                    // The session id is looked up by the robot id as a string; when there is no
                    // entry, nothing is deleted.
                    val id = SharedPrefsMapStore
                        .loadPrefsMap("robot_id_session_id")[robotId.toString()]
                    if (id != null) {
                        KIM.Global.instance.getEventCenter().deleteSession(id.toLongOrZero())
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    LogUtil.i("RobotDetailViewModel", "addBlackList:$Unit")
                }
            }
        }
    }

    /**
     * Blocks the robot's creator rather than the robot, using the cached abstract response and
     * fetching it again only when nothing is cached.
     */
    fun addUserBlackList() {
        viewModelScope.launch {
            val uid = LoginManager2.get().currentUid.toLong()
            val info = robotAbsRsp?.info ?: RobotApiRepository.getWbAiRobotAbstract(robotId)?.info
            val aiUid = info?.creatorUid?.toLongOrZero() ?: 0L
            // A missing info object or creatorUid gives 0, which emits InitState and skips the
            // backend call.
            if (aiUid == 0L) {
                _viewStateEvent.emit(FeedState.InitState())
                return@launch
            }
            val rsp = AIRelationShipBackend.addBlack(uid, aiUid, 0)
            if (rsp == null) {
                _viewStateEvent.emit(FeedState.InitState())
            } else {
                _viewStateEvent.emit(FeedState.IdleState())
                // Drop the cached IM session of this robot
                try {
                    // The session is still looked up by the robot's id, not the creator's, so the
                    // removed session is the same one addBlackList removes.
                    val id = SharedPrefsMapStore
                        .loadPrefsMap("robot_id_session_id")[robotId.toString()]
                    if (id != null) {
                        KIM.Global.instance.getEventCenter().deleteSession(id.toLongOrZero())
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    LogUtil.i("RobotDetailViewModel", "addBlackList:$Unit")
                }
            }
        }
    }

    /**
     * A non-null response emits RefreshState and a null one emits RetryState.
     */
    fun deleteAiRobot() {
        viewModelScope.launch {
            val rsp = RobotApiRepository.setWbAiRobotAttrs(robotId)
            if (rsp != null) {
                _viewStateEvent.emit(FeedState.RefreshState())
            } else {
                _viewStateEvent.emit(FeedState.RetryState())
            }
        }
    }

    /**
     * The parameter shadows the robotId property, so the medal is fetched for whatever id the
     * caller passes. A failed fetch emits nothing.
     */
    fun getIntimacy(robotId: Long) {
        viewModelScope.launch {
            val growthMedalRsp = RobotApiRepository.getGrowthMedal(robotId)
            if (growthMedalRsp != null) {
                _viewStateEvent.emit(FeedState.MedalState(growthMedalRsp))
            }
        }
    }

    /**
     * Compares the robot's creator uid string with the logged-in user's uid string, so the result
     * depends on refreshRobotInfo having set robotInfo.
     */
    fun isOwnRobot(): Boolean {
        return robotInfo?.creatorUid == LoginManager2.get().uidString
    }

    /**
     * When a toggle is already in progress, the user gets a "too fast" toast and no request is
     * made.
     */
    fun likeOrDislike(robotCircleItem: RobotCircleItem) {
        viewModelScope.launch {
            if (inFlight.get().not()) {
                inFlight.compareAndSet(false, true)
                if (robotCircleItem.isLike.not()) {
                    val uid = LoginManager2.get().currentUid.toLong()
                    // The like event is reported only when the backend returns a response, but the
                    // liked item below is emitted either way.
                    val rsp = LikeBackend.genTopicLike(uid, robotCircleItem.circleId)
                    if (rsp != null) {
                        val data = HashMap<String, String>()
                        data["content_id"] = "${robotCircleItem.circleId}"
                        data["touid"] = "${robotCircleItem.ownerUid}"
                        data["uid"] = LoginManager2.get().uidString
                        IVIReportService.getService().reportEvent(
                            "Moments#like_success#null#write_like#113", data
                        )
                    }
                    // Optimistic update: a likeCount of 5 becomes 6, with isLike set to true.
                    _viewStateEvent.emit(
                        FeedState.NewItemState(
                            robotCircleItem.copy(
                                likeCount = robotCircleItem.likeCount + 1,
                                isLike = true
                            )
                        )
                    )
                } else {
                    val uid = LoginManager2.get().currentUid.toLong()
                    LikeBackend.cancelTopicLike(uid, robotCircleItem.circleId)
                    // Unliking emits AddItemState, with likeCount 5 becoming 4, whatever
                    // cancelTopicLike returns.
                    _viewStateEvent.emit(FeedState.AddItemState(robotCircleItem.copy(likeCount = robotCircleItem.likeCount - 1, isLike = false)))
                }
                // The flag is cleared only after emit returns, and emit waits until any active
                // collectors have received the item.
                inFlight.compareAndSet(true, false)
            } else {
                ToastUtil.showTextToast(AppContext.getContext().getString(StringIds.opera_too_fast))
            }
        }
    }

    fun loadMoreCircles() {
        loadRobotCircles(false)
    }

    fun loadRobotCircles(refresh: Boolean) {
        viewModelScope.launch {
            val uid = LoginManager2.get().currentUid.toLong()
            // A refresh sends an empty map because resetAndLoadCircles has just cleared passback.
            val rsp = FeedBackend.getFeedList(uid, robotId, passback ?: emptyMap())
            if (rsp == null || rsp.vecFeed == null) {
                // On failure, a refresh emits LoadingState and a next-page load emits ErrorState;
                // passback keeps its old value.
                if (refresh) {
                    //get data failed
                    _viewStateEvent.emit(FeedState.LoadingState())
                } else {
                    _viewStateEvent.emit(FeedState.ErrorState())
                }
            } else {
                // The cursor is stored before the emit, so the next loadMoreCircles continues
                // after this page.
                passback = rsp.mapPassback
                val robotCircleItems = rsp.vecFeed!!.map {
                    with(FeedConverter) { it.toCircleItem() }
                }
                // A refresh emits ListState for the first page and a next-page load emits
                // PageState, and both carry hasMore.
                if (refresh) {
                    _viewStateEvent.emit(
                        FeedState.ListState(
                            robotCircleItems,
                            rsp.hasMore
                        )
                    )
                } else {
                    _viewStateEvent.emit(FeedState.PageState(robotCircleItems, rsp.hasMore))
                }
            }
        }
    }

    fun refreshRobotInfo() {
        viewModelScope.launch {
            val rsp = RobotApiRepository.getWbAiRobotAbstract(robotId)
            // Assigned even when the fetch fails. After a failed fetch, addUserBlackList fetches
            // the info again before blocking the creator.
            robotAbsRsp = rsp
            // A missing response or missing info emits EmptyState and leaves robotInfo unchanged.
            if (rsp == null || rsp.info == null) {
                //get data failed
                _viewStateEvent.emit(FeedState.EmptyState())
            } else {
                robotInfo = with(FeedConverter) { rsp.info!!.toRobotItem() }
                _viewStateEvent.emit(FeedState.DetailState(robotInfo!!))
            }
        }
    }

    companion object
}
