/*
 * Shows the internal-test status screen. Creating the fragment asks the login service to check
 * internal-test status. The inflated view wires a logout button and a button that copies the
 * office QQ number to the clipboard. Its PAGView plays the welcome animation from onStart and
 * stops it in onStop, so the animation runs only while the fragment is started.
 */
package com.lordaren.aigc.android.business.login.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.lordaren.aigc.android.component.service.login.IVILoginService
import com.lordaren.modular.common.base.util.ToastUtil
import com.lordaren.modular.component.framework.ui.BaseFragment
import app.context2.AppContextHolder
import com.lordaren.virtual.idol.android.R
import org.libpag.PAGFile
import org.libpag.PAGView

@Route(path = "/business_login/internal_test")
class InternalTestFragment : BaseFragment() {
    /**
     * Set in onCreateView, which Android runs before onStart, so the start and stop handlers can
     * find it. It stays null if the layout has no pagView id, and then both handlers return early.
     */
    private var pagView: PAGView? = null
    private val officeQq = "123456789"

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        IVILoginService.getService().checkInternalTestStatus()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_internal_test_status, null)
        pagView = view.findViewById(R.id.pagView)
        view.findViewById<View>(R.id.logout)!!.setOnClickListener {
            IVILoginService.getService().logout()
        }
        view.findViewById<View>(R.id.textCopy)!!.setOnClickListener {
            copyOfficeQqToClipboard()
        }
        return view
    }

    private fun copyOfficeQqToClipboard() {
        val clipboard = AppContextHolder.getContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Label", officeQq)
        clipboard.setPrimaryClip(clip)
        ToastUtil.showTextToast("复制成功")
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
        // The asset is reloaded on every start. A repeat count of 0 makes PAGView loop until stop
        // is called.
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

    override fun pageId(): String = "InternalTestFragment"
}
