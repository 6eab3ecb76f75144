package com.lordaren.vikuikly.pages

import app.text.LanguageTranslator
import com.tencent.kuikly.core.log.KLog
import com.tencent.kuikly.core.module.NotifyModule
import com.tencent.kuikly.core.nvi.serialization.json.JSONObject
import com.lordaren.vikuikly.base.bridgeModule2
import com.lordaren.vikuikly.pages.compose.VINavigationBarView

/**
 * Builds the group profile navigation bar. The right button saves only while page.isUpdating is
 * true; otherwise a tap does nothing.
 */
class NavBarConfig(
    private val page: GroupChatProfilePage
) : Function1<VINavigationBarView, Unit> {
    override fun invoke(navBarView: VINavigationBarView) {
        navBarView.attr(navBarAttr(page))
        navBarView.event {
                onLeftButtonClick(navBarLeftClick(page))
                onRightButtonClick {
                    if (page.isUpdating) {
                        // All four inputs are blurred before the save starts, so no field stays
                        // focused while loading shows.
                        page.titleRef.view?.blur()
                        page.nickRef.view?.blur()
                        page.descRef.view?.blur()
                        page.promptRef.view?.blur()
                        page.showLoading(true)
                        page.viewModel.updateGroupProfile(
                            page.groupID,
                            page.groupName,
                            page.groupFace,
                            page.joinOption,
                            page.maxMemberCount,
                            page.tagText,
                            page.remarkText
                        ) { code, err ->
                            KLog.i("更新群资料", "updateGroupProfile")
                            // Only code 0 ends editing and posts the update notification. Every
                            // other code hides the loading and leaves the page in edit mode, so
                            // the user can try again.
                            when (code) {
                                0 -> {
                                    bridgeModule2.showToast(
                                        LanguageTranslator.translate("更新群资料成功~")
                                    )
                                    // Listeners for this notification name are told the profile
                                    // changed. The payload is an empty object.
                                    navBarView.acquireModule<NotifyModule>(
                                        "KRNotifyModule"
                                    ).postNotify(
                                        "VINotification_DidUpdateGroupChatProfile",
                                        JSONObject()
                                    )
                                    page.finishEditing()
                                }
                                -10034 -> {
                                    bridgeModule2.showToast(
                                        LanguageTranslator.translate("文案存在敏感词~")
                                    )
                                    page.showLoading(false)
                                }
                                else -> {
                                    // When the error text is empty, a generic retry message is
                                    // shown instead.
                                    if (err.isEmpty()) {
                                        bridgeModule2.showToast(
                                            LanguageTranslator.translate("更新群资料失败请重试~")
                                        )
                                    } else {
                                        bridgeModule2.showToast(err)
                                    }
                                    page.showLoading(false)
                                }
                            }
                        }
                    }
                }
            }
    }
}
