/*
 * Shows a group's members in a wrapping grid, with a delete mode and a confirmation dialog for
 * removing one member. created() reads deleteState, groupID and userRole from the router params
 * and asks the view model for up to 20 members; the callback appends them to the observable
 * datalist, which vfor renders. Picking a member stores it in selectGroupMemberBaseInfo and sets
 * showModal, and the dialog's onCancel handler calls bridgeModule.deleteGroupMember, removing the
 * member from datalist when the result is true. Owners outside delete mode also get remove and add
 * buttons while the list holds 8 or fewer entries.
 */
package com.lordaren.vikuikly.pages

import app.group.ui.addVIDialog
import app.groupchat.addGroupMemberItem
import app.groupchat.addNavigationBar
import app.text.LanguageTranslator
import com.tencent.kuikly.core.base.Color
import com.tencent.kuikly.core.base.ViewContainer
import com.tencent.kuikly.core.directives.vfor
import com.tencent.kuikly.core.directives.vif
import com.tencent.kuikly.core.log.KLog
import com.tencent.kuikly.core.module.RouterModule
import com.tencent.kuikly.core.nvi.serialization.json.JSONObject
import com.tencent.kuikly.core.reactive.handler.observable
import com.tencent.kuikly.core.reactive.handler.observableList
import com.tencent.kuikly.core.views.Modal
import com.tencent.kuikly.core.views.View
import com.lordaren.vikuikly.base.bridgeModule
import com.lordaren.vikuikly.base.reportModule
import com.lordaren.vikuikly.pages.vm.QueryGroupChatProfileViewModel
import groupinfo.GroupMemberBaseInfo2

class GroupMemberListPage : BasePager() {
    lateinit var groupID: String
    /**
     * The default of 1 is replaced in created(), where a missing param gives 2; isOwner is true
     * only for 1.
     */
    private var userRole by observable(1)
    /**
     * Drives the title, the right button, each item's avatarUrl and the role filter applied while
     * fetching.
     */
    private var deleteState by observable(false)
    private val queryViewModel = QueryGroupChatProfileViewModel(this)

    private var datalist by observableList<GroupMemberBaseInfo2>()
    private var showModal by observable(false)
    /**
     * Assigned only in onMemberSelect, which also opens the modal, so the dialog handlers read it
     * only after a selection.
     */
    private lateinit var selectGroupMemberBaseInfo: GroupMemberBaseInfo2

    /**
     * Logs on every read; it is read inside a vif condition, so it is evaluated again whenever
     * that condition is rechecked.
     */
    private val isOwner: Boolean
        get() {
            KLog.i("GroupChatProfilePage", "userRole = $userRole")
            return userRole == 1
        }

    override fun created() {
        super.created()
        // A null request, null params or a missing key all give false here.
        deleteState = routerRequest?.params?.optBoolean("deleteState") ?: false
        groupID = routerRequest?.params?.optString("groupID") ?: ""
        // A missing key gives 2, so the page is not in owner mode unless the caller passes 1.
        userRole = routerRequest?.params?.optInt("userRole", 2) ?: 2
        KLog.i("GroupChatProfilePage", "groupID = $groupID")
        // The fetch runs once, at creation; datalist is never cleared, so a second call would
        // append duplicates.
        fectchMemberlist(groupID)
    }

    private fun fectchMemberlist(groupID: String) {
        // A failed call or an empty result leaves datalist unchanged.
        queryViewModel.getGroupMember(groupID, 20) { data, isSuccess ->
            if (isSuccess && data.isNotEmpty()) {
                data.forEach { info ->
                    if (deleteState) {
                        if (info.role == 2) {
                            datalist.add(info)
                        }
                    } else {
                        datalist.add(info)
                    }
                }
            }
        }
    }

    override fun bizTypes(): List<String>? {
        return null
    }

    override fun body(): ViewContainer<*, *>.() -> Unit {
        return {
            attr {
                backgroundColor(Color.WHITE)
                flexDirectionColumn()
            }
            addNavigationBar {
                attr {
                    title = LanguageTranslator.translate(if (deleteState) "移除群成员" else "全部成员")
                    rightButtonEnable = deleteState
                    // The right button is enabled only in delete mode, and its click handler below
                    // leaves that mode.
                    rightButtonTitle = ""
                }
                event {
                    onLeftButtonClick {
                        closePage()
                    }
                    onRightButtonClick {
                        deleteState = false
                    }
                }
            }
            View {
                attr {
                    flexDirectionRow()
                    flexWrapWrap()
                    marginLeft(scaleUtil().scaleValue(40f))
                    marginTop(scaleUtil().scaleValue(30f))
                    alignItemsCenter()
                }

                // datalist is observable, so adding or removing a member updates this grid.
                vfor({
                    datalist
                }) { item ->
                    addGroupMemberItem {
                        attr {
                            marginRight(scaleUtil().scaleValue(30f))
                            nickName = item.name ?: ""
                            memberId = item.avatar ?: ""
                            // In delete mode every item gets the delete icon; otherwise the URL is
                            // empty.
                            avatarUrl = if (deleteState) "ic_delete.png" else ""
                            tag = if (item.aiFlag == 1) "AI" else ""
                            description = item.encryptUid ?: ""
                            model = item

                        }

                        event {
                            onMemberSelect { member ->
                                selectGroupMemberBaseInfo = member
                                showModal = true
                            }
                        }
                    }
                }

                vif({ isOwner && !deleteState }) {
                    // The remove and add items appear only while the list has at most 8 entries;
                    // for example, with 9 members both are hidden.
                    vif({ datalist.size <= 8 }) {
                        addGroupMemberItem {
                            attr {
                                remark = "group_delete_member.png"
                                nickName = "移除"
                                marginRight(scaleUtil().scaleValue(30f))
                            }
                            event {
                                click {
                                    JSONObject().apply {
                                        put("groupID", groupID)
                                        put("userRole", userRole)
                                    }
                                    // The outer vif requires !deleteState, so entering delete mode
                                    // here also hides these two buttons.
                                    deleteState = !deleteState
                                }
                            }
                        }

                        addGroupMemberItem {
                            attr {
                                remark = "group_add_member.png"
                                nickName = "添加"
                            }
                            event {
                                click {
                                    // The target page receives the id under the key "groupId", not
                                    // "groupID".
                                    getPager().acquireModule<RouterModule>("KRRouterModule")
                                        .openPage("AddGroupMembers", JSONObject().apply {
                                            put("groupId", groupID)
                                        })
                                }
                            }
                        }
                    }
                }

                vif({ showModal }) {
                    Modal {
                        attr {
                            // Semi-transparent black backdrop behind the dialog.
                            backgroundColor(Color(0L, 0.5f))
                        }
                        event {
                            click {
                                // 点击消费弹窗事件
                            }
                        }
                        addVIDialog {
                            attr {
                                leftText = LanguageTranslator.translate("确认移除该群员")
                                rightText = LanguageTranslator.translate("移除该群员后群员将无法收到群消息")
                                label = "取消"
                                iconUrl = "移除"
                            }
                            event {
                                onConfirm {
                                    // onConfirm only closes the dialog; nothing is removed on this
                                    // path.
                                    showModal = false
                                }

                                onCancel {
                                    showModal = false
                                    // The dialog closes first, then the selected member is encoded
                                    // and sent as a one-element array.
                                    bridgeModule.deleteGroupMember(groupID, arrayOf(this@GroupMemberListPage.selectGroupMemberBaseInfo.encode())) {
                                        // Only a Boolean true counts as success; any other result,
                                        // including null, shows the failure toast.
                                        if (it is Boolean && it == true) {
                                            /*删除成功后刷新列表*/
                                            bridgeModule.showToast("移除成功")
                                            // Removal matches by equality with the stored
                                            // selection, so the grid drops that entry without a
                                            // refetch.
                                            datalist.remove(this@GroupMemberListPage.selectGroupMemberBaseInfo)
                                            reportModule.reportDC("group_detail_page#remove_button#null#click#113")
                                        } else {
                                            bridgeModule.showToast(LanguageTranslator.translate("移除失败请重试～"))
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

}
