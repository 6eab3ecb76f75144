/*
 * Shows one group's chat conversation for a group id read from the fragment arguments, with a
 * title of the form name(count), an input panel and a presenter-driven message list. onCreate must
 * copy the arguments before the view model is first touched, because the view model factory reads
 * groupId when the lazy delegate first resolves. onViewCreated builds the presenter, wires views
 * and flow collectors, then registers a global IM group listener that onDestroy removes. onStart
 * asks the view model to reload group info, members, dismiss state and entrance config, and the
 * collectors turn the results into title updates, input-panel state and mute tips. The listener,
 * the collectors and updateTitle all read and write groupName and memberCount.
 */
package com.lordaren.karaoke_valmetia.group

import activity.ActivityStack
import com.tencent.kuikly.core.render.android.css.ktx.getActivity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.context2.AppContext
import com.alibaba.android.arouter.facade.annotation.Route
import com.tencent.component.utils.LogUtil
import com.tencent.imsdk.v2.V2TIMGroupChangeInfo
import com.tencent.imsdk.v2.V2TIMGroupInfoResult
import com.tencent.imsdk.v2.V2TIMGroupListener
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.lordaren.aigc.android.common.utils.AudioPlayerBusiness
import com.lordaren.aigc.android.component.extensions.ViewExtensions
import com.lordaren.aigc.android.component.extensions.ViewExtensions.setDebouncedClickListener as onSingleClick
import com.lordaren.aigc.android.component.service.feedback.IVIFeedBackService
import com.lordaren.aigc.android.component.service.login.IBasicUserInfoRepository
import com.lordaren.aigc.android.component.share.LinkShareDialog
import com.lordaren.aigc.android.component.ui.recyclerview.VIRefreshHeaderView
import com.lordaren.karaoke_valmetia.databinding.GroupChatFragmentBinding
import com.lordaren.karaoke_valmetia.group.chatlist.GroupChatPresenter
import com.lordaren.karaoke_valmetia.group.data.source.GroupChatDataSourceImpl
import com.lordaren.karaoke_valmetia.group.input.GroupChatInputView
import com.lordaren.modular.component.framework.ui.BaseFragment
import com.lordaren.modular.component.service.share.Action
import com.lordaren.modular.component.service.share.ShareResult
import dravivik.GroupMemberBaseInfo
import app.groupchat2.FragmentProvider
import app.groupchat2.GroupChatHelper
import java.net.URLEncoder
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import jalderel.bridge.JalderelNativeManager
import login.LoginManager2
import app.page.PageConfig
import com.google.gson.JsonObject
import alravo.ChatEntranceItem
import reporting.ReportManager
import app.report3.ReportParams
import app.share3.ShareContent
import app.share3.ShareListener
import app.res3.StringIds
import toast.ToastUtil

/**
 * Registers the fragment under this path so ARouter path-based navigation can open it.
 */
@Route(
    path = "/group_chat/business_group_chat/conversation"
)
class GroupChatFragment : BaseFragment(), FragmentProvider {

    /**
     * Assigned in onCreateView; every view access in this class assumes that has already run.
     */
    private lateinit var viewBinding: GroupChatFragmentBinding

    /**
     * Stays empty until onCreate copies the "group_id" argument; used to filter listener events
     * and passed to the view model, presenter, data source and share link.
     */
    private var groupId = ""

    /**
     * Holds at most 12 characters once set through updateTitle or the name-change callback; null
     * if the fragment has no arguments bundle.
     */
    private var groupName: String? = ""

    /**
     * When true, initView shows the jump container that scrolls the list up.
     */
    private var unreadAt: Boolean? = false

    /**
     * Last count given to updateTitle; the member listener callbacks add to or subtract from it.
     */
    private var memberCount = 0

    private var presenter: GroupChatPresenter? = null

    /**
     * Set once dismissal is observed, after which handleGroupInfo stops re-showing the input views
     * for members with a role.
     */
    private var usePromptShown = false

    private val inputCallback = InputPanelCallback()

    /**
     * Expanding re-shows the keyboard view; collapsing currently does nothing.
     */
    private val keyboardListener = object : GroupChatInputView.ExpandedListener {
        override fun onExpandedChanged(isExpanded: Boolean) {
            LogUtil.i("GroupChatFragment", "key state changed: $isExpanded")
            if (isExpanded) {
                onKeyboardExpanded()
            } else {
                onKeyboardCollapsed()
            }
        }
    }

    /**
     * The IM listener is global and receives events for every group. The dismissal, info and
     * member callbacks act only on events for this page's groupId.
     */
    private val groupListener = object : V2TIMGroupListener() {
        override fun onGroupCreated(groupID: String?) {
            super.onGroupCreated(groupID)
            LogUtil.i("GroupChatFragment", "onGroupCreated")
        }

        override fun onGroupDismissed(groupID: String?, opUser: V2TIMGroupMemberInfo?) {
            LogUtil.i("GroupChatFragment", "onGroupDismissed")
            // groupId is a non-null String, so a null groupID never matches and the event is
            // ignored.
            if (groupId == groupID) {
                viewBinding.groupChatKeyboard.showMuteTips(AppContext.getResources().getString(StringIds.group_chat_be_dismissed))
            }
        }

        override fun onGroupInfoChanged(
            groupID: String?,
            changeInfos: MutableList<V2TIMGroupChangeInfo>?
        ) {
            super.onGroupInfoChanged(groupID, changeInfos)
            LogUtil.i("GroupChatFragment", "onGroupInfoChanged")
            if (groupId != groupID) return
            changeInfos?.forEach {
                // Only name changes are handled; other change types in the list are skipped.
                if (it.type == V2TIMGroupChangeInfo.V2TIM_GROUP_INFO_CHANGE_TYPE_NAME) {
                    // The title update runs inside runOnUiThread because it touches views.
                    runOnUiThread {
                        LogUtil.i("GroupChatFragment", "onGroupInfoChanged Name: ${it.value}")
                        // For example, a 15-character name keeps its first 12 characters; the
                        // count shown stays the current memberCount.
                        groupName = if (it.value.length > 12) it.value.subSequence(0, 12).toString() else it.value
                        viewBinding.nameText.text = "$groupName(${if (memberCount > 99) "99+" else memberCount})"
                    }
                }
            }
        }

        override fun onGroupRecycled(groupID: String?, opUser: V2TIMGroupMemberInfo?) {
            super.onGroupRecycled(groupID, opUser)
            LogUtil.i("GroupChatFragment", "onGroupRecycled")
        }

        override fun onMemberEnter(
            groupID: String?,
            memberList: MutableList<V2TIMGroupMemberInfo>?
        ) {
            super.onMemberEnter(groupID, memberList)
            LogUtil.i("GroupChatFragment", "onMemberEnter")
            if (memberList != null && groupId == groupID) {
                memberList.forEach {
                    // A member whose userID equals the current user's vid re-enables the input
                    // views; if the user info state holds no value, the comparison is against
                    // null.
                    if (it.userID == IBasicUserInfoRepository.getService().userInfoState().value?.vid) {
                        viewBinding.groupChatKeyboard.showInputViews()
                    }
                }
                // The new count is derived locally, e.g. 98 members plus 3 entering gives 101,
                // displayed as "99+".
                updateTitle(groupName, memberCount + memberList.size)
            }
        }

        override fun onMemberInvited(
            groupID: String?,
            opUser: V2TIMGroupMemberInfo?,
            memberList: MutableList<V2TIMGroupMemberInfo>?
        ) {
            super.onMemberInvited(groupID, opUser, memberList)
            LogUtil.i("GroupChatFragment", "onMemberInvited")
            if (memberList != null && groupId == groupID) {
                memberList.forEach {
                    if (it.userID == IBasicUserInfoRepository.getService().userInfoState().value?.vid) {
                        viewBinding.groupChatKeyboard.showInputViews()
                        // Unlike onMemberEnter, an invited current user also gets the share and
                        // more buttons re-enabled.
                        viewBinding.groupChatShare.isEnabled = true
                        viewBinding.groupChatMore.isEnabled = true
                    }
                }
                updateTitle(groupName, memberCount + memberList.size)
            }
        }

        override fun onMemberKicked(
            groupID: String?,
            opUser: V2TIMGroupMemberInfo?,
            memberList: MutableList<V2TIMGroupMemberInfo>?
        ) {
            super.onMemberKicked(groupID, opUser, memberList)
            LogUtil.i("GroupChatFragment", "onMemberKicked")
            if (memberList != null && groupId == groupID) {
                memberList.forEach {
                    if (it.userID == IBasicUserInfoRepository.getService().userInfoState().value?.vid) {
                        // A kicked current user gets the kicked mute tip in place of the input
                        // views.
                        viewBinding.groupChatKeyboard.showMuteTips(AppContext.getResources().getString(StringIds.group_chat_be_kicked))
                    }
                }
                // Example: 10 members with 2 kicked gives a title count of 8.
                updateTitle(groupName, memberCount - memberList.size)
            }
        }

        override fun onMemberLeave(groupID: String?, member: V2TIMGroupMemberInfo?) {
            LogUtil.i("GroupChatFragment", "onMemberLeave")
        }

        override fun onQuitFromGroup(groupID: String?) {
            super.onQuitFromGroup(groupID)
        }
    }

    /**
     * The uid and groupId are captured when viewModel is first accessed, which is why onCreate
     * sets groupId before observing the view model.
     */
    private val viewModel by viewModels<GroupChatViewModel> {
        GroupChatViewModelFactory(
            LoginManager2.getInstance().uidString,
            groupId,
        )
    }

    /**
     * Does nothing with no adapter or no items; with 20 items it scrolls smoothly to position 19.
     */
    private fun scrollToBottom() {
        viewBinding.recyclerView.apply {
            val count = adapter?.itemCount?:0
            if (count > 0) {
                smoothScrollToPosition(count - 1)
            }
        }
    }

    /**
     * Type 1 reports and opens sharing, type 2 opens robot feedback for this group, and any other
     * type only shows a not-supported toast.
     */
    private fun handleEntranceClick(action: ChatEntranceItem) {
        LogUtil.i("GroupChatFragment", "handleEntranceClick , actionid=${action.type} ,actionName=${action.title}")
        when (action.type) {
            1L -> {
                ReportManager.getInstance().report("group_page#more_menu#share#click#113", ReportParams().params)
                shareClick()
            }
            2L -> { IVIFeedBackService.getService().openRobotFeedback(groupId) }
            else -> { ToastUtil.show(
                AppContext.getResources().getString(StringIds.current_version_not_support)) }
        }
    }

    /**
     * Attached to the input view in initView; it only logs touches.
     */
    private class InputPanelCallback : GroupChatInputView.InputViewCallback {

        override fun onInputTouched() {
            LogUtil.i("GroupChatFragment", "onCloseInputPanel")
        }
    }

    /**
     * Must run before initView, which wires the views only when presenter is non-null.
     */
    private fun initPresenter() {
        presenter = GroupChatPresenter(
            groupId,
            this,
            GroupChatDataSourceImpl(this, groupId),
            viewModel
        )
    }

    /**
     * Copy-link results always dismiss the dialog with a copy toast; other actions dismiss it only
     * on success, so a failed share leaves it open.
     */
    private class ShareCallback : ShareListener {
        override fun onCompete(shareDialog: AppCompatDialog?, action: Action, result: ShareResult) {
            if (action == Action.CopyLink) {
                com.lordaren.modular.common.base.util.ToastUtil.showTextToast(
                    if (result == ShareResult.SUCCESS) {
                        AppContext.getResources().getString(StringIds.copy_success)
                    } else {
                        AppContext.getResources().getString(StringIds.copy_failed)
                    }
                )
                shareDialog?.dismiss()
                return
            }
            if (result == ShareResult.SUCCESS) {
                com.lordaren.modular.common.base.util.ToastUtil.showTextToast(
                    AppContext.getResources().getString(StringIds.share_success)
                )
                shareDialog?.dismiss()
            } else {
                com.lordaren.modular.common.base.util.ToastUtil.showTextToast(
                    AppContext.getResources().getString(StringIds.share_failed)
                )
            }
        }
    }

    private fun shareClick() {
        // Without a context nothing happens; a dismissed group gets a toast and no dialog.
        if (context != null) {
            if (viewModel.isGroupDismiss()) {
                ToastUtil.show(
                    AppContext.getResources().getString(StringIds.group_chat_be_dismissed))
                return
            }
            // The group id is URL-encoded because it is appended as a query parameter to the
            // landing link.
            val encodeGroupId = URLEncoder.encode(groupId, "UTF-8")
            val webLink =
                "https://static.landing.example/html/land/index.html?_tde_id=YOUR_TDE_ID&landPage=group&groupId=$encodeGroupId"
            val shareContent = ShareContent(
                AppContext.getResources().getString(StringIds.group_chat_share),
                "",
                "",
                webLink
            )
            // The dialog is attached to the top activity from ActivityStack, not to this
            // fragment's context.
            LinkShareDialog(ActivityStack.getInstance().topActivity, shareContent, ShareCallback()).show()
        }
    }

    private fun initView() {
        context?.let { viewBinding.groupChatList.setHeaderWidget(VIRefreshHeaderView(it)) }

        // Uses the flag copied from the "group_unread_at" argument in onCreate.
        viewBinding.groupChatAtContainer.visibility = if (unreadAt == true) View.VISIBLE else View.GONE

        // All wiring below is skipped when the presenter is null.
        presenter?.let { p ->
            viewBinding.groupChatKeyboard.apply {
                mEdenChatInputViewCallBack = inputCallback
                // Entrance items tapped in the input panel are forwarded to handleEntranceClick.
                bindFragment(this@GroupChatFragment, p, keyboardListener, viewBinding.edenChatTopTouchView, viewModel) { action ->
                    LogUtil.i("GroupChatFragment", "click chatEntranceItem")
                    handleEntranceClick(action)
                }
            }

            // 列表高度变小（如弹起键盘）时滚动到底部
            viewBinding.recyclerView.addOnLayoutChangeListener { _, _, _, _, bottom, _, _, _, oldBottom ->
                if (bottom < oldBottom) {
                    // Posting defers the scroll until the layout pass that shrank the list has
                    // finished.
                    viewBinding.recyclerView.post {
                        scrollToBottom()
                    }
                }
            }

            // Brings the ViewExtensions helpers such as show, hide and the debounced click
            // listener into scope.
            with(ViewExtensions) {
                viewBinding.groupChatKeyboard.show()
                p.bindListView(viewBinding.groupChatList)
                // Shows the raw argument name until the info flow delivers the truncated name with
                // a count.
                viewBinding.nameText.text = groupName
                // Each collector runs in the view lifecycle scope, so it is suspended while the
                // view is below STARTED and cancelled when the view is destroyed.
                viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                    viewModel.getGroupInfoFlow().collect(GroupInfoCollector())
                }

                viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                    viewModel.getMemberFlow().collect(MemberListCollector())
                }

                viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                    viewModel.getDismissFlow().collect(DismissStateCollector())
                }

                viewBinding.groupChatShare.onSingleClick {
                    ReportManager.getInstance().report("group_page#share#null#click#113", ReportParams().params
                        .apply {
                            // The report carries the group id in the str1 parameter.
                            this["str1"] = groupId
                        })
                    shareClick()
                }

                viewBinding.groupChatMore.onSingleClick {
                    // A dismissed group gets a toast and the profile page is not opened.
                    if (viewModel.isGroupDismiss()) {
                        ToastUtil.show(
                            AppContext.getResources().getString(StringIds.group_chat_be_dismissed))
                        return@onSingleClick
                    }
                    context?.let { c ->
                        val activity = getActivity(c)
                        if (activity != null) {
                            val pageConfig = PageConfig()
                            pageConfig.router = "openPager"
                            pageConfig.pageName = "GroupChatProfilePage"
                            val params = JsonObject()
                            params.addProperty("groupID", groupId)
                            pageConfig.params = params
                            // Opens the group profile page with the group id passed as the
                            // "groupID" parameter.
                            JalderelNativeManager.routeToPage(activity, pageConfig)
                        }
                    }
                }

                viewBinding.groupChatBack.onSingleClick {
                    finish()
                }
                viewBinding.groupChatAtContainer.onSingleClick {
                    // Scrolls 400 pixels toward earlier messages, then hides the indicator so it
                    // acts only once.
                    viewBinding.recyclerView.smoothScrollBy(0, -400)
                    viewBinding.groupChatAtContainer.hide()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val tGroupId = arguments?.getString("group_id", "")
        val tGroupName = arguments?.getString("group_name", "")
        val tUnreadAt = arguments?.getBoolean("group_unread_at", false)
        // A missing or empty group id shows an invalid-parameter toast and finishes; the fields
        // keep their defaults.
        if (tGroupId.isNullOrEmpty()) {
            ToastUtil.show(AppContext.getResources().getString(StringIds.the_parameter_is_invalid))
            finish()
        } else {
            groupId = tGroupId
            groupName = tGroupName
            unreadAt = tUnreadAt
        }

        // Observed with the fragment as owner; a non-null message fills the input, places the
        // cursor at its end and opens text input.
        viewModel.getMessageLiveData().observe(this) {
            if (it != null) {
                viewBinding.groupChatKeyboard.mInputText?.setText(it)
                viewBinding.groupChatKeyboard.mInputText?.setSelection(it.length)

                viewBinding.groupChatKeyboard.showTextInput() // 弹起键盘
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = GroupChatFragmentBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Teardown order: stop presenter observation, remove the global group listener, clear
        // audio play listeners, then drop the presenter.
        presenter?.unregisterDataObserver()
        V2TIMManager.getInstance().removeGroupListener(groupListener)
        AudioPlayerBusiness.clearPlayStateListeners()
        presenter=null
    }

    override fun onPause() {
        super.onPause()
        lifecycleScope.launch {
            // Unread count is cleared both when the page leaves the foreground and when it
            // returns, so messages received while it was visible are not left unread.
            GroupChatHelper.clearUnreadCount(groupId)
        }
    }

    override fun onResume() {
        super.onResume()
        lifecycleScope.launch {
            GroupChatHelper.clearUnreadCount(groupId)
        }
    }

    override fun onStart() {
        super.onStart()
        // These reloads run on every start; results arrive through the flows collected in
        // initView.
        viewModel.loadGroupInfo()
        viewModel.loadGroupMember()
        viewModel.checkGroupDismiss()
        viewModel.loadChatEntranceConfig()
    }

    override fun pageId(): String {
        // Fixed page id for this group chat page.
        return "valmetia_group"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Presenter must exist before initView; the listener is registered after the views are
        // wired because its callbacks use viewBinding.
        initPresenter()
        initView()
        V2TIMManager.getInstance().addGroupListener(groupListener)
        ReportManager.getInstance().report("group_page#reads_all_module#null#exposure#113", ReportParams().params)
    }

    private fun onKeyboardExpanded() {
        with(ViewExtensions) {
            viewBinding.groupChatKeyboard.show()
        }
    }

    private fun onKeyboardCollapsed() {
    }

    /**
     * A null result sets the count to 0 and keeps the current name; a non-zero role shows the
     * input views unless dismissal was seen, while a null or zero role shows the kicked mute tip.
     */
    inner class GroupInfoCollector : FlowCollector<V2TIMGroupInfoResult?> {

        override suspend fun emit(value: V2TIMGroupInfoResult?) {
            handleGroupInfo(value)
        }

        private fun handleGroupInfo(value: V2TIMGroupInfoResult?) {
            updateTitle(value?.groupInfo?.groupName, value?.groupInfo?.memberCount?:0)
            val role = value?.groupInfo?.role
            if (role != null && role != 0) {
                LogUtil.i("GroupChatFragment", "showUse")
                if (!usePromptShown) {
                    viewBinding.groupChatKeyboard.showInputViews()
                }
                return
            }
            viewBinding.groupChatKeyboard.showMuteTips(AppContext.getResources().getString(StringIds.group_chat_be_kicked))
        }
    }

    /**
     * A null name keeps the previous one; "ABCDEFGHIJKLMNO" with 150 members becomes
     * "ABCDEFGHIJKL(99+)", and 5 members shows "(5)".
     */
    private  fun updateTitle(groupName : String?, groupNum: Int) {
        groupName?.apply {
            this@GroupChatFragment.groupName = if (length > 12) subSequence(0, 12).toString() else this
        }
        memberCount = groupNum
        viewBinding.nameText.text = "${this@GroupChatFragment.groupName}(${if (memberCount > 99) "99+" else memberCount})"
    }

    /**
     * A null or empty list is ignored; otherwise the members are shown and the title count becomes
     * the list size, replacing the count from the info flow.
     */
    inner class MemberListCollector : FlowCollector<ArrayList<GroupMemberBaseInfo>?> {

        override suspend fun emit(value: ArrayList<GroupMemberBaseInfo>?) {
            handleMemberList(value)
        }

        private fun handleMemberList(value: ArrayList<GroupMemberBaseInfo>?) {
            if (!value.isNullOrEmpty()) {
                viewBinding.groupChatKeyboard.showAiMembers(value)
                updateTitle(groupName, value.size)
            }
        }

    }

    /**
     * Only true acts: it sets usePromptShown and shows the dismissed tip; false or null change
     * nothing.
     */
    inner class DismissStateCollector : FlowCollector<Boolean?> {

        override suspend fun emit(value: Boolean?) {
            handleDismissState(value)
        }

        private fun handleDismissState(value: Boolean?) {
            value?.let {
                if (value) {
                    usePromptShown = true
                    viewBinding.groupChatKeyboard.showMuteTips(AppContext.getResources().getString(StringIds.group_chat_be_dismissed))
                }
            }
        }
    }

    /**
     * Satisfies FragmentProvider by returning this fragment.
     */
    override fun getFragment(): BaseFragment {
        return this@GroupChatFragment
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
