/*
 * Shows one group's members in a bottom sheet, page by page, leaving out the signed-in user. A
 * tapped member goes to the caller's callback and the sheet then closes. onCreate wires the cancel
 * button and the refresh listener, then loads the first page through getMemberInfo, which builds
 * the adapter and attaches it to the list. onFooterRefresh asks for the next page with the
 * pass-back token kept in mPassBack and appends the reply to that same adapter. Both requests run
 * in lifecycleScope, and each non-empty reply overwrites mPassBack.
 */
package com.lordaren.karaoke_valmetia.group.chatlist.views

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.refresh.RefreshListener
import app.ui2.StyleRes2
import aichat.WnsCoroutineCaller
import com.google.android.material.R as MaterialR
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tencent.component.utils.LogUtil
import com.lordaren.aigc.android.component.service.login.IBasicUserInfoRepository
import com.lordaren.karaoke_valmetia.databinding.GroupMemberBottomDialogBinding
import dravivik.GroupMemberBaseInfo
import lanteza.GetMemberListReq
import lanteza.GetMemberListRsp

class GroupMemberDialog(private val groupId: String ,context: Context,private val callback: (GroupMemberBaseInfo) -> Unit)
    : BottomSheetDialog(context, StyleRes2.dialog_transparent_background) , RefreshListener {

    companion object {
        private const val TAG = "GroupMemberDialog"
        /**
         * Number of members asked for in the first request and in each footer refresh.
         */
        private const val PAGE_SIZE = 20L
    }

    private val viewBind by lazy { GroupMemberBottomDialogBinding.inflate(LayoutInflater.from(context)) }
    /**
     * Starts empty for the first request. After each reply with members it holds that reply's
     * passBack, or empty if the reply has none.
     */
    private var mPassBack: String = ""
    /**
     * Stays null until the first page arrives, so a footer refresh before then appends nothing
     * through the safe call.
     */
    private var mAdapter: GroupMemberAdapter? = null
    init {
        setContentView(viewBind.root)
        // Makes the Material bottom sheet container transparent, so only the dialog's own layout
        // draws a background.
        window?.run {
            val mBgDrawable = android.graphics.Color.TRANSPARENT
            val bottomSheet = findViewById<View>(MaterialR.id.design_bottom_sheet)
            bottomSheet?.setBackgroundColor(mBgDrawable)
        }
        window?.run {
            // The window never takes key input focus.
            setFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBind.cancelButton.setOnClickListener {
            dismiss()
        }
        viewBind.memberListContainer.setOnRefreshListener(this)
        // Loads the first page while mPassBack still holds its starting value.
        getMemberInfo(PAGE_SIZE, mPassBack)
    }

    /**
     * Pulling from the top only logs, and the list is not reloaded.
     */
    override fun onHeaderRefresh() {
        LogUtil.i(TAG, "onHeaderRefresh")
    }

    override fun onFooterRefresh() {
        LogUtil.i(TAG, "onFooterRefresh")
        val ownerContext = this@GroupMemberDialog
        with(ownerContext) {
            // The block runs only while the dialog's lifecycle is at least started and is
            // suspended otherwise.
            lifecycleScope.launchWhenStarted {
                val req = GetMemberListReq(
                    groupId,
                    PAGE_SIZE,
                    mPassBack,
                )

                val rsp = WnsCoroutineCaller.sendRequest<GetMemberListReq, GetMemberListRsp>("*.group_info.webapp.get_member_list", req)
                // Stops the footer spinner before the empty check, so it ends even when the reply
                // is null or has no members.
                viewBind.memberListContainer.stopRefreshing()

                // On a null or empty reply mPassBack is left as it was, so the next footer pull
                // sends the same request again.
                if (rsp == null || rsp.members.isNullOrEmpty()) {
                    return@launchWhenStarted
                }

                val members = rsp.members!!
                LogUtil.i(TAG, "onFooterRefresh mPassBack:$mPassBack size:${members.size}")
                ownerContext.mPassBack = rsp.passBack ?: ""
                // Leave the current user out, as the first page does
                val myUserInfo = IBasicUserInfoRepository.getService().userInfoState().value
                // Drops members whose uid matches the current user's id and appends the rest. For
                // example, 20 members that include the user give 19 rows. With no user info,
                // nothing is dropped.
                mAdapter?.appendMembers(ArrayList(members.filter { myUserInfo == null || it.uid != myUserInfo.userId }))
            }
        }
    }

    override fun onFooterRefreshCancelled() {
        super.onFooterRefreshCancelled()
    }

    /**
     * Called only from onCreate, with PAGE_SIZE and the current mPassBack.
     */
    private fun getMemberInfo(size: Long, passBack: String) {
        val ownerContext = this@GroupMemberDialog
        with(ownerContext) {
            lifecycleScope.launchWhenStarted {
                val req = GetMemberListReq(
                    groupId,
                    size,
                    passBack,
                )
                val rsp = WnsCoroutineCaller.sendRequest<GetMemberListReq, GetMemberListRsp>("*.group_info.webapp.get_member_list", req)
                // On an empty first page no adapter is created, so the list stays empty and later
                // footer refreshes append nothing.
                if (rsp == null || rsp.members.isNullOrEmpty()) {
                    return@launchWhenStarted
                }

                val members = rsp.members!!
                LogUtil.i(TAG, "getMemberInfo mPassBack:$mPassBack size:${members.size}")
                ownerContext.mPassBack = rsp.passBack ?: ""
                val xxx = arrayListOf<GroupMemberBaseInfo>()
                // Leave the current user out of the list
                for (item in members) {
                    // Looks up the current user again for each member and compares ids, the same
                    // check the footer refresh makes.
                    val myUserInfo = IBasicUserInfoRepository.getService().userInfoState().value
                    if (myUserInfo != null && item.uid == myUserInfo.userId) {
                        continue
                    }
                    xxx.add(item)
                }
                // A tapped member is passed to the caller first, and then the sheet closes.
                ownerContext.mAdapter = GroupMemberAdapter(xxx) {
                    ownerContext.callback(it)
                    ownerContext.dismiss()
                }
                ownerContext.viewBind.memberList.run {
                    // The rows are stacked vertically, and the layout manager is set together with
                    // the new adapter.
                    layoutManager = LinearLayoutManager(context).apply {
                        orientation = RecyclerView.VERTICAL
                    }
                    adapter = ownerContext.mAdapter
                }
            }
        }
    }
}
