/*
 * Shows share platforms in a horizontal list inside a dialog anchored at the bottom. onCreate
 * inflates the frame, puts a content layout that subclasses can override into its container, and
 * then wires the list. Tapping an item dismisses the dialog, adjusts the ShareObj for that target
 * and calls ShareManager.share. The callback shows a toast for most errors and passes every result
 * to the listener. Cancelling reports a result with state 0 through the same listener, and show()
 * applies the window size and gravity after super.show().
 */
package com.lordaren.modular.component.socialsdkcore.share

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.component.utils.LogUtil
import com.lordaren.modular.common.base.util.ToastUtil
import com.lordaren.modular.common.ui.dialog.common.ImmersionDialog
import com.lordaren.modular.component.socialsdkcore.manager.ShareManager
import com.lordaren.modular.component.socialsdkcore.model.ShareObj
import gk.Ids
import gk.Layouts
import jh.ProgressDialogStyles
import mk.ShareListener
import nk.ShareResult

open class ShareDialog(context: Context, private val shareObj: ShareObj, private val sharePlatforms: List<Int>, private val listener: ShareListener? )
    : ImmersionDialog(context, ProgressDialogStyles.DialogWindowAnimBottomIn) {

    companion object {
        const val TAG = "ShareDialog"

        const val CONTACT_PEOPLE = 0
        const val HONGNIANG_GROUP = 1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(Layouts.share_dialog_layout)
        val directContent = findViewById<LinearLayout>(Ids.share_dialog_container)
        // Passing the container as root attaches the inflated content to it directly.
        LayoutInflater.from(context).inflate(getContentLayoutResId(), directContent)
        initParam()
        initView()
    }


    private fun doShare(target: Int) {
        LogUtil.i(TAG, "click share to $target")
        // For the clipboard target (309 in ShareItem), the link becomes the shared text. This
        // mutates the ShareObj held by the dialog, so the change persists for later shares of the
        // same object.
        if (target == 309) { // copy link
            shareObj.setText(shareObj.getTargetUrl())
        }
        // Only target 302 may take its title from the optional extra; every other target has the
        // mini-program flag cleared.
        if (target == 302) { // 微信
            if (shareObj.getExtra() != null && shareObj.getExtra().containsKey("wxMiniTitle")) {
                shareObj.setTitle(shareObj.getExtra().getString("wxMiniTitle"))
            }
        } else {
            shareObj.setMiniProgram(false)
        }
        ShareManager.share(target, shareObj) { context, result ->
            if (result.error != null && result.error?.getErrorCode() != 0 && result.error?.getErrorCode() != 118) {
                ToastUtil.show("分享失败" + result.error?.getErrorMsg())
            }
            LogUtil.i(TAG, "shareResult target=${result.target} state=${result.state} error=${result.error}")
            listener?.onState(context, result)
        }
    }

    private fun getAdapter(): BaseQuickAdapter<Int, BaseViewHolder> {
        return ShareAdapter(sharePlatforms)
    }

    private fun initParam() {

    }

    private fun initView() {
        findViewById<RecyclerView>(Ids.share_recycler_view).let {
            it.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            val adapter = getAdapter()
            // dismiss() does not fire the OnCancelListener, so choosing a platform does not also
            // report the cancel result.
            adapter.N { adapter, _, position ->
                dismiss()
                val shareTarget = adapter.getItem(position) as Int
                doShare(shareTarget)
            }
            it.adapter = adapter
            it.setClipToPadding(false)
        }
        // This runs only on cancel, such as back or an outside touch, and not on the dismiss that
        // follows an item click.
        setOnCancelListener {
            LogUtil.i(TAG, "cancel share dialog")
            listener?.onState(context, ShareResult.of(0, shareObj))
        }

        LogUtil.i(TAG, "show share dialog")
    }

    override fun show() {
        super.show()
        // The window is null until the dialog is attached, and the attributes are reassigned so
        // the changes take effect.
        window?.let {
            val lp = it.attributes
            lp.gravity = Gravity.BOTTOM
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            it.decorView.setPadding(0, 0, 0, 0)
            it.setWindowAnimations(ProgressDialogStyles.DialogWindowAnimBottomIn)
            it.attributes = lp
        }
    }

    override fun dismiss() {
        super.dismiss()
    }

    /**
     * Subclasses override this to replace the content inflated into the container.
     */
    open fun getContentLayoutResId() : Int = Layouts.share_content_layout
}
