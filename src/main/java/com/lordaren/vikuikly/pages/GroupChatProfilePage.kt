/*
 * Shows and edits a group chat's profile. created reads the router params and asks the view model
 * for the profile, then pushes the returned values into the text and switch views through their
 * ViewRefs. pageDidAppear refetches up to 20 members into two observable lists. The navigation bar
 * saves the edited texts through updateGroupProfile, and on code 0 it posts a notification and
 * closes the page. updateTag decides both whether a save can happen and whether leaving asks
 * first, while userRole decides which fields and member limits apply.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.base.Color
import com.tencent.kuikly.core.base.ViewContainer
import com.tencent.kuikly.core.base.ViewRef
import com.tencent.kuikly.core.base.toBoolean
import com.tencent.kuikly.core.directives.vif
import com.tencent.kuikly.core.log.KLog
import com.tencent.kuikly.core.module.NotifyModule
import com.tencent.kuikly.core.nvi.serialization.json.JSONObject
import com.tencent.kuikly.core.reactive.handler.observable
import com.tencent.kuikly.core.reactive.handler.observableList
import com.tencent.kuikly.core.views.Scroller
import com.lordaren.vikuikly.base.reportModule2
import com.lordaren.vikuikly.pages.compose.GroupChatSwitchSectionView
import com.lordaren.vikuikly.pages.compose.GroupTextContainerView
import com.lordaren.vikuikly.pages.vm.QueryGroupChatProfileViewModel
import app.groupchat.addNavigationBar
import groupinfo.GroupFullInfo2
import app.group.ui.FormState
import com.lordaren.vikuikly.base.bridgeModule2
import app.text.LanguageTranslator

//资料页面
class GroupChatProfilePage : BasePager()  {

    companion object {}

    /**
     * Read from the router params in created and again in pageDidAppear; it is an empty string
     * when the param is missing.
     */
    lateinit var groupID: String
    /**
     * When true, a back tap skips the blur of the member fields and the unsaved-changes check, and
     * leaves at once.
     */
    var isFromSearch: Boolean = false
    /**
     * These refs are lateinit, so any read of them, in the profile callback or the navigation
     * handlers, throws if it comes before assignment.
     */
    lateinit var titleRef: ViewRef<GroupTextContainerView>
    lateinit var descRef: ViewRef<GroupTextContainerView>
    lateinit var nickRef: ViewRef<GroupTextContainerView>
    lateinit var promptRef: ViewRef<GroupTextContainerView>
    lateinit var publicSwitchRef: ViewRef<GroupChatSwitchSectionView>
    var profileInfo: GroupFullInfo2? = null
    private var pendingCount: Int = 0
    var editing: Boolean = false
    var descHeight = 0f
    var nickHeight = 0f
    private var titleHeight = 0f
    var promptHeight = 0f
    var switchHeight = 0f
    var keyboardHeight = 0f
    var frameHeight = 0f
    /**
     * Role 1 sets the public switch and gets an 8-member preview, and role 0 hides the save title
     * and the nickname and remark updates; the default is 2 when the router gives none.
     */
    var userRole by observable(2)
    /**
     * Sent as the public flag only when userRole is 1; otherwise the update passes -1 in its
     * place.
     */
    var groupPublic by observable(0)
    /**
     * Drives the vif at the end of body and is set by a back tap while there are unsaved edits.
     */
    var showModal by observable(false)

    val viewModel = QueryGroupChatProfileViewModel(this)

    /**
     * datalist receives every fetched member, and showMemberlist receives only the first 8 or 10.
     */
    var datalist by observableList<FormState>()
    var showMemberlist by observableList<FormState>()
    /**
     * Enables the save button and makes a back tap open the modal instead of closing the page.
     */
    var updateTag by observable(false)

    /**
     * These texts are sent as they are when the save button is tapped.
     */
    var titleText = ""
    var descText = ""
    private var selectedIndex = -1
    var nickText = ""
    var promptText = ""

    override fun bizTypes(): List<String>? {
        return null
    }

    override fun created() {
        super.created()
        // Missing params fall back to an empty group ID, role 2 and not-from-search.
        groupID = routerRequest?.params?.optString("groupID") ?: ""
        userRole = routerRequest?.params?.optInt("userRole", 2) ?: 2
        isFromSearch = routerRequest?.params?.optBoolean("isFromSearch") ?: false

        viewModel.getGroupProfile(groupID) { info, success ->
            if (!success) {
                return@getGroupProfile
            }

            profileInfo = info
            // Replaces the router-supplied role with the value from the response, so the role
            // checks below and in body use it.
            userRole = info.updateTime
            KLog.i("GroupChatProfilePage", "getGroupProfile role = " + info.updateTime + " isGoupOwner=" + (1 == userRole))
            info.baseInfo?.apply {
                // Shows at most 12 characters of the name; a 20-character name keeps only its
                // first 12.
                titleRef.view?.updateText(groupName?.take(12) ?: "")
                descRef.view?.updateText(groupFace ?: "")
                if (1 == userRole) {
                    publicSwitchRef.view?.setSwitchOn(memberCount.toBoolean())
                }
            }

            // Role 0 skips the nickname and remark, which matches the back handler that leaves
            // those fields alone for role 0.
            if (userRole != 0) {
                info.userProfile?.apply {
                    KLog.i("GroupChatProfilePage", "getGroupProfile prompt = $remark")
                    nickRef.view?.updateText(nickname ?: "")
                    promptRef.view?.updateText(remark ?: "")
                }
            }
        }

        // Sends one exposure report each time the page is created.
        this.reportModule2.reportExposure("group_detail_page#reads_all_module#null#exposure#113")
    }

    override fun pageDidAppear() {
        super.pageDidAppear()
        // Clearing first makes each appearance rebuild both lists instead of appending the members
        // a second time.
        datalist.clear()
        showMemberlist.clear()
        groupID = routerRequest?.params?.optString("groupID") ?: ""
        // Asks for at most 20 members of this group.
        viewModel.getGroupMember(groupID, 20) { members, success ->

            KLog.i("GroupChatProfilePage", "getGroupMember groupID = ${groupID} count=${members.size}")
            // A failed or empty fetch leaves both lists empty.
            if (success && members.isNotEmpty()) {
                members.forEachIndexed { index, item ->
                    val member = FormState()
                    member.title = item.name ?: ""
                    member.subtitle = item.avatar ?: ""
                    member.hint = ""
                    // content carries the AI marker only when aiFlag is exactly 1.
                    member.content = if (item.aiFlag == 1) "AI" else ""
                    KLog.i("GroupChatProfilePage", "list GroupMemerItem = ${item.name},item.aiflag = , ${item.aiFlag}")
                    datalist.add(member)
                    // Role 1 previews 8 members and every other role previews 10. With 20 members
                    // returned, datalist holds 20 and showMemberlist holds 8 or 10.
                    if(userRole == 1) {//群主
                        if (index < 8) {
                            this.showMemberlist.add(member)
                        }
                    }else{//群成员以及游客
                        if(index < 10){
                            this.showMemberlist.add(member)
                        }
                    }

                }

            }
        }
    }

    override fun body(): ViewContainer<*, *>.() -> Unit {
        return {
            attr {
                backgroundColor(Color.WHITE)
                flexDirectionColumn()
            }
            showLoading().invoke(this)

            addNavigationBar {
                attr {
                    title = LanguageTranslator.translate("群资料")
                    // Both values are read inside attr from observables, so changes to updateTag
                    // or userRole are reflected in the bar.
                    rightButtonEnable = updateTag
                    rightButtonTitle = if (userRole != 0) LanguageTranslator.translate("保存") else ""
                }
                event {
                    onLeftButtonClick {
                        // Removes focus from the text fields before the page closes or the modal
                        // opens.
                        titleRef.view?.blur()
                        descRef.view?.blur()
                        if (!isFromSearch) {
                            // The nickname and remark fields stand only for a member (role 1 or 2).
                            if (userRole != 0) {
                                nickRef.view?.blur()
                                promptRef.view?.blur()
                            }
                            // unsaved changes: ask before leaving
                            if (updateTag) {
                                // Control passes to the modal here, and finishEditing is skipped,
                                // so the page stays open.
                                editing = true
                                showModal = true
                                return@onLeftButtonClick
                            }
                        }

                        finishEditing()
                    }
                    onRightButtonClick {
                        // Taps do nothing until updateTag is true.
                        if (updateTag) {
                            titleRef.view?.blur()
                            nickRef.view?.blur()
                            descRef.view?.blur()
                            promptRef.view?.blur()
                            // The overlay stays up until a result arrives. Every branch below
                            // hides it, the success branch through finishEditing.
                            showLoading(true)
                            // An empty text or -1 leaves that field unchanged.
                            viewModel.updateGroupProfile(
                                groupID,
                                titleText,
                                descText,
                                if (1 == userRole) groupPublic else -1,
                                -1,
                                nickText,
                                promptText
                            ) { code, err ->
                                KLog.i("更新群资料", "updateGroupProfile")
                                when (code) {
                                    0 -> {
                                        bridgeModule2.showToast(
                                            LanguageTranslator.translate("更新群资料成功~")
                                        )
                                        // Posts an empty JSON payload under this name so listeners
                                        // registered for it learn of the update.
                                        acquireModule<NotifyModule>(
                                            "KRNotifyModule"
                                        ).postNotify(
                                            "VINotification_DidUpdateGroupChatProfile",
                                            JSONObject()
                                        )
                                        finishEditing()
                                    }
                                    -10034 -> {
                                        bridgeModule2.showToast(
                                            LanguageTranslator.translate("文案存在敏感词~")
                                        )
                                        showLoading(false)
                                    }
                                    else -> {
                                        // Uses the error text from the callback when there is one,
                                        // otherwise a generic translated message.
                                        if (err.isEmpty()) {
                                            bridgeModule2.showToast(
                                                LanguageTranslator.translate("更新群资料失败请重试~")
                                            )
                                        } else {
                                            bridgeModule2.showToast(err)
                                        }
                                        showLoading(false)
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // The scrolling content receives the page instance itself.
            Scroller(GroupProfileContent(this@GroupChatProfilePage))

            // The modal is built only while showModal is true and is removed when it turns false.
            vif({ showModal }, ProfileConditionalModal(this@GroupChatProfilePage))
        }
    }

    /** Shows or hides the page's loading overlay (BasePager's showLoading). */
    fun showLoading(show: Boolean) {
        // Sets the showLoadingModal flag that the overlay reads.
        showLoadingModal = show
    }

    /** Ends the editing: hides the loading overlay and leaves the page. */
    fun finishEditing() {
        showLoading(false)
        closePage()
    }
}
