/*
 * Lets a user enter an invite code and reacts to the outcome. A completed code in InputCodeLayout
 * goes to InviteViewModel together with the "type" argument, and the view model's LiveData answers
 * through two observers. A true check result broadcasts an auto-login success and closes the page
 * after a delay. A false one clears the input and opens a dialog offering to copy the office QQ
 * number, and a true reset event also clears the input. Views are bound before the view model is
 * created, and the welcome PAG animation plays between onStart and onStop.
 */
package com.lordaren.aigc.android.business.login.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.tencent.component.utils.LogUtil
import com.lordaren.aigc.android.business.login.viewmodel.InviteViewModel
import com.lordaren.aigc.android.business.login.widget.InputCodeLayout
import com.lordaren.aigc.android.component.extensions.ViewExtensions
import com.lordaren.modular.common.base.util.ToastUtil
import com.lordaren.modular.component.framework.ui.BaseFragment
import com.lordaren.virtual.idol.android.R as CommonUiR
import app.context2.AppContextHolder
import com.lordaren.virtual.idol.android.R
import org.libpag.PAGFile
import org.libpag.PAGView
import com.lordaren.virtual.idol.android.R as ThemeR
import com.lordaren.modular.common.base.util.MainThreadUtil as MainThread

@Route(path = "/business_login/invite/fragment")
class InviteFragment : BaseFragment() {

    private var pagView: PAGView? = null
    /**
     * Read once from the KEY_SHOW_ANIM argument in onCreate. When true, bindViews shakes the title
     * and code input each time the view is created.
     */
    private var showAnim = false
    private var inputCodeLayout: InputCodeLayout? = null
    /*
     * 显示标题
     */
    private var inviteTitle: View? = null
    /**
     * Null until setupViewModel runs, right after bindViews in onViewCreated. The input listener
     * reads it only when a code is completed, and by then it is set.
     */
    private var viewModel: InviteViewModel? = null
    private var officeQqHint: TextView? = null
    private var officeQqCopy: TextView? = null
    private val officeQq = "123456789"

    companion object {
        private const val TAG = "InviteFragment"
        private const val KEY_SHOW_ANIM = "KEY_SHOW_ANIM"
        private const val LOGIN_TYPE = "type"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments and a missing key both give false, so there is no shake.
        showAnim = arguments?.getBoolean(KEY_SHOW_ANIM, false) ?: false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_invite, null)
    }

    override fun onBackPressed(): Boolean {
        return super.onBackPressed()
    }

    override fun pageId(): String = "InviteFragment"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews(view)
        setupViewModel()
    }

    override fun onResume() {
        super.onResume()
    }

    /*
     * 创建viewModel,设置observer
     */
    private fun setupViewModel() {
        // Observers are tied to viewLifecycleOwner, so LiveData drops them when the view is
        // destroyed, and a recreated view registers fresh ones. If either getter returns null,
        // that event is never handled.
        viewModel = InviteViewModel(arguments).also {
            it.checkCodeResult()?.observe(viewLifecycleOwner, checkCodeObserver)
            it.resetCodeEvent()?.observe(viewLifecycleOwner, resetCodeObserver)
        }
    }

    private fun bindViews(root: View) {
        inviteTitle = root.findViewById<View>(R.id.invite_title)
        inputCodeLayout = root.findViewById<InputCodeLayout>(R.id.inputCodeLayout)

        inputCodeLayout?.setOnInputCompleteListener {
            LogUtil.e(TAG, "code == $it")
            // Read from arguments on every completed code, so the view model receives null when no
            // "type" was passed.
            val loginType = arguments?.getString(LOGIN_TYPE)
            viewModel?.checkCode(it, loginType)
        }

        pagView = root.findViewById<PAGView>(R.id.pagView)
        if (showAnim) {
            shakeViews()
        }

        officeQqHint = root.findViewById(R.id.invite_office_qq_hint)
        // The number is appended directly after the localized prefix, so any separator must be
        // part of the string resource.
        officeQqHint?.text = AppContextHolder.getContext().getString(R.string.invite_office_qq_num_hint) + officeQq
        officeQqCopy = root.findViewById(R.id.invite_office_qq_copy)
        officeQqCopy?.setOnClickListener {
            onCopyOfficeQqClick(it)
        }
    }

    private fun onCopyOfficeQqClick(it: View) {
        val clipboard = AppContextHolder.getContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Label", officeQq)
        clipboard.setPrimaryClip(clip)
        ToastUtil.showTextToast(AppContextHolder.getContext().getString(R.string.copy_success))
    }

    private fun showDialog() {
        // No dialog is shown once the fragment is detached from its activity.
        val activity = activity ?: return
        // createSimpleConfirmDialog is a member extension of ViewExtensions, hence the with block.
        // show runs only when it returns a dialog.
        with(ViewExtensions) {
            // Confirm copies the office QQ number and then dismisses the dialog. The callback
            // colours both buttons with the primary colour and makes only confirm bold.
            activity.createSimpleConfirmDialog(
                ViewExtensions.SimpleConfirmDialogParam(
                    AppContextHolder.getContext().getString(R.string.invite_dialog_title),
                    AppContextHolder.getContext().getString(R.string.invite_dialog_content),
                    AppContextHolder.getContext().getString(R.string.invite_copy_ofiice_qq),
                    AppContextHolder.getContext().getString(CommonUiR.string.cancel),
                    cancelAble = true,
                    confirmBlock = { dialog ->
                        val clipboard = AppContextHolder.getContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        val clip = ClipData.newPlainText("Label", officeQq)
                        clipboard.setPrimaryClip(clip)
                        ToastUtil.showTextToast(AppContextHolder.getContext().getString(R.string.copy_success))
                        dialog.dismiss()
                    }
                ),
                callback = { cancel, confirm ->
                    cancel.setTextColor(AppContextHolder.getContext().getColor(ThemeR.color.vi_primary_color))
                    cancel.setTypeface(null, Typeface.NORMAL)
                    confirm.setTextColor(AppContextHolder.getContext().getColor(ThemeR.color.vi_primary_color))
                    confirm.setTypeface(null, Typeface.BOLD)
                }
            )
        }?.show()
    }

    /*
     * 控件抖动
     */
    private fun shakeViews() {
        val shakeAnim = AnimationUtils.loadAnimation(AppContextHolder.getContext(), R.anim.shake)
        // Both views share one Animation instance, so they shake in step.
        inviteTitle?.startAnimation(shakeAnim)
        inputCodeLayout?.startAnimation(shakeAnim)
    }

    /**
     * A property initializer, so it exists from construction, before setupViewModel registers it.
     */
    private val checkCodeObserver = Observer<Boolean> {
        LogUtil.i(TAG, "checkCodeObserver: $it")
        if (it) {
            // The broadcast and finish run 1500 ms after a true result is observed. The broadcast
            // goes through LocalBroadcastManager, so only receivers registered in this app process
            // see it.
            MainThread.postDelayed({
                LocalBroadcastManager.getInstance(AppContextHolder.getContext()).sendBroadcast(
                    Intent("login_action_auto_login_succeed")
                )
                LogUtil.i(TAG, "checkCodeObserver: finish")
                finish()
            }, 1500)
        } else {
            LogUtil.i(TAG, "checkCodeObserver: failure")
            // Clearing before the dialog opens leaves the input empty once the dialog closes.
            inputCodeLayout?.clearCode()
            showDialog()
        }
    }

    private val resetCodeObserver = Observer<Boolean> {
        if (it) {
            inputCodeLayout?.clearCode()
        }
    }

    override fun onStart() {
        super.onStart()
        playWelcomeAnimation()
    }

    override fun onStop() {
        super.onStop()
        stopWelcomeAnimation()
    }

    private fun playWelcomeAnimation() {
        val pagViewTemp = this.pagView ?: return
        // The asset is loaded again on every start, and a repeat count of 0 makes the animation
        // loop until onStop stops it.
        val pagFile = PAGFile.Load(AppContextHolder.getContext().assets, "welcome.pag")
        pagViewTemp.setComposition(pagFile)
        pagViewTemp.setRepeatCount(0)
        pagViewTemp.setScaleMode(1)
        pagViewTemp.play()
    }

    private fun stopWelcomeAnimation() {
        val pagViewTemp = this.pagView ?: return
        pagViewTemp.stop()
    }
}
