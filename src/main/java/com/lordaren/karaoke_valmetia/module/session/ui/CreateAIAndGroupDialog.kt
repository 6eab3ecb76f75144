/*
 * Bottom sheet offering two actions: create a group chat or create an AI. On create, it fetches
 * the user's groups and AI robot list in parallel. Each count is compared with its limit to decide
 * whether a tap proceeds or shows a limit toast. Click listeners for both actions are attached
 * only after both fetches return, so taps made earlier do nothing. Every tap reports the same
 * event, with int1 set to "1" for group and "0" for AI.
 */
package com.lordaren.karaoke_valmetia.module.session.ui

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lordaren.aigc.android.component.extensions.ViewExtensions
import com.lordaren.aigc.android.component.service.create.ICreateIdolService
import com.lordaren.aigc.android.component.service.login.IBasicUserInfoRepository
import com.lordaren.karaoke_valmetia.databinding.CreateAiOrGroupChatDialogBinding
import androidx.lifecycle.lifecycleScope
import app.resources.Style
import app.res3.StringIds
import app.context2.AppContext
import app.report3.ReportParams
import app.page.PageConfig
import activity.ActivityStack
import com.lordaren.modular.common.base.util.ToastUtils
import lanteza.GetMyGroupsListRsp
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import jalderel.bridge.JalderelNativeManager
import language.LanguageUtil
import valtetix.GetWbAiRobotListRsp
import com.lordaren.aigc.android.component.service.report.IVIReportService

class CreateAIAndGroupDialog(context: Context): BottomSheetDialog(context, Style.dialog_transparent_background) {

    companion object {

        private const val TAG = "CreateAIAndGroupDialog"
    }

    /**
     * Lazy, so the binding is inflated on first access inside init, before onCreate runs.
     */
    private val viewBind by lazy {
        CreateAiOrGroupChatDialogBinding.inflate(LayoutInflater.from(context))
    }

    /**
     * Both flags stay false when the matching response is missing, which leads to the limit toast
     * path.
     */
    private var canCreateAI = false
    private var canCreateGroup = false

    init {
        setContentView(viewBind.root)
        // Makes the Material sheet container transparent so only the inflated layout's own
        // background shows.
        window?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.setBackgroundColor(Color.TRANSPARENT)
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The block runs only while the dialog's lifecycle is at least STARTED and is cancelled
        // with that lifecycle.
        lifecycleScope.launchWhenStarted {
            val groupRequest = async {
                IBasicUserInfoRepository.getService().fetchMyGroups()
            }
            val aiRequest = async {
                IBasicUserInfoRepository.getService().fetchRobotList()
            }
            // awaitAll returns results in argument order, so index 0 is the groups result and
            // index 1 the robot result. A failed as? cast yields null, which is treated like a
            // network error.
            val list = awaitAll(groupRequest, aiRequest)
            if (list.size > 1) {
                val myGroupsRsp = list[0] as? GetMyGroupsListRsp
                val robotListRsp = list[1] as? GetWbAiRobotListRsp
                with(ViewExtensions) { viewBind.progressBar.hide() }
                // 创建群聊
                myGroupsRsp?.let {
                    // Example: createdGroupNum 3 and maxGroupNum 3 gives false, so tapping shows
                    // the limit toast.
                    canCreateGroup = it.createdGroupNum < it.maxGroupNum
                }
                robotListRsp?.let {
                    canCreateAI = it.total < it.uTotalLimit
                }
                with(ViewExtensions) {
                    viewBind.createGroupChat.setDebouncedClickListener {
                        val params = ReportParams().params
                        params.put("int1", "1")
                        IVIReportService.getService().reportEvent("chat_tab#create_actionsheet#null#click#113", params)
                        if (myGroupsRsp == null) {
                            ToastUtils.showTextToast(AppContext.getContext().getString(StringIds.net_error))
                            return@setDebouncedClickListener
                        }
                        if (canCreateGroup) {
                            // Navigation starts from the topmost activity rather than the dialog's
                            // context, and the dialog is dismissed only after routing.
                            val context = ActivityStack.getInstance().getTopActivity()
                            val config = PageConfig().apply {
                                router = "openPage"
                                pageName = "AddGroupMembers"
                            }
                            JalderelNativeManager.routeToPage(context, config)
                            this@CreateAIAndGroupDialog.dismiss()
                        } else {
                            ToastUtils.showTextToast(AppContext.getContext().getString(StringIds.limit_to_create_ai_or_group))
                        }
                    }
                    // 创建AI
                    viewBind.createAi.setDebouncedClickListener {
                        val params = ReportParams().params
                        params.put("int1", "0")
                        IVIReportService.getService().reportEvent("chat_tab#create_actionsheet#null#click#113", params)
                        if (robotListRsp == null) {
                            ToastUtils.showTextToast(AppContext.getContext().getString(StringIds.net_error))
                            return@setDebouncedClickListener
                        }
                        if (canCreateAI) {
                            // For the AI action, the service call runs first, then a second event
                            // is reported, then the dialog closes.
                            ICreateIdolService.getService().finishCreateIdol()
                            IVIReportService.getService().reportEvent("chat_tab#create_AI_button#null#click#113", ReportParams().params)
                            this@CreateAIAndGroupDialog.dismiss()
                        } else {
                            ToastUtils.showTextToast(AppContext.getContext().getString(StringIds.limit_to_create_ai_or_group))
                        }
                    }
                }
            }
        }
        // 点击取消
        viewBind.cancel.setOnClickListener {
            this.dismiss()
        }

        // This check runs right away, independent of the fetch, so the group option's visibility
        // is set before its listener exists.
        if (LanguageUtil.isChineseLanguage()) {
            with(ViewExtensions) {
                viewBind.createGroupChat.show()
            }
        } else {
            with(ViewExtensions) { viewBind.createGroupChat.hide() }
        }
    }
}
